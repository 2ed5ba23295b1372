/*
 * Room kinds with wire numbers 0 to 2. ADAPTER encodes each constant by its getValue number, and
 * fromValue reverses that mapping.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomType implements WireEnum {
  ROOM_TYPE_NONE(0),

  ROOM_TYPE_COMMON(1),

  ROOM_TYPE_CLOUD_DANCE(2);

  public static final ProtoAdapter<RoomType> ADAPTER = ProtoAdapter.newEnumAdapter(RoomType.class);

  private final int value;

  RoomType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static RoomType fromValue(int value) {
    switch (value) {
      case 0: return ROOM_TYPE_NONE;
      case 1: return ROOM_TYPE_COMMON;
      case 2: return ROOM_TYPE_CLOUD_DANCE;
      // Any number other than 0, 1 or 2 returns null, so callers decoding untrusted input must
      // check for it.
      default: return null;
    }
  }
}
