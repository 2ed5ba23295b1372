/*
 * Maps four identity values to protobuf numbers 0 to 3 so Wire can encode and decode them.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum IDENTITY_TYPE implements WireEnum {
  IDENTITY_TYPE_NONE(0),

  IDENTITY_TYPE_ROOM_OWNER(1),

  IDENTITY_TYPE_PLAYER(2),

  IDENTITY_TYPE_VIEWER(3);

  public static final ProtoAdapter<IDENTITY_TYPE> ADAPTER = ProtoAdapter.newEnumAdapter(IDENTITY_TYPE.class);

  private final int value;

  IDENTITY_TYPE(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0 to 3; getValue gives the number written on the wire.
   */
  public static IDENTITY_TYPE fromValue(int value) {
    switch (value) {
      case 0: return IDENTITY_TYPE_NONE;
      case 1: return IDENTITY_TYPE_ROOM_OWNER;
      case 2: return IDENTITY_TYPE_PLAYER;
      case 3: return IDENTITY_TYPE_VIEWER;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
