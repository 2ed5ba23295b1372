/*
 * Enumerates three barrage kinds with wire values 0, 1 and 2; ADAPTER turns them into int32 values
 * through getValue() and back through fromValue().
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BARRAGE_TYPE implements WireEnum {
  BARRAGE_TYPE_NONE(0),

  BARRAGE_TYPE_QUICK_BARRAGE(1),

  BARRAGE_TYPE_GAME_INTERACT(2);

  public static final ProtoAdapter<BARRAGE_TYPE> ADAPTER = ProtoAdapter.newEnumAdapter(BARRAGE_TYPE.class);

  private final int value;

  BARRAGE_TYPE(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static BARRAGE_TYPE fromValue(int value) {
    switch (value) {
      case 0: return BARRAGE_TYPE_NONE;
      case 1: return BARRAGE_TYPE_QUICK_BARRAGE;
      case 2: return BARRAGE_TYPE_GAME_INTERACT;
      // Any number outside 0 to 2 yields null, so callers of fromValue must handle a missing
      // constant.
      default: return null;
    }
  }
}
