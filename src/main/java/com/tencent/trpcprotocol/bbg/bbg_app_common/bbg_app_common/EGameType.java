/*
 * A Wire enum with a single constant, GAME_TYPE_NONE, on wire number 0. fromValue maps 0 to it and
 * returns null for any other number, which marks that number as unknown to the adapter.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EGameType implements WireEnum {
  GAME_TYPE_NONE(0);

  public static final ProtoAdapter<EGameType> ADAPTER = ProtoAdapter.newEnumAdapter(EGameType.class);

  private final int value;

  private EGameType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static EGameType fromValue(int value) {
    switch (value) {
      case 0: return GAME_TYPE_NONE;
      default: return null;
    }
  }
}
