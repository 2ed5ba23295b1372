/*
 * Room states with fixed wire numbers 0 to 5. ADAPTER writes a constant as its getValue number,
 * and fromValue maps a number back to its constant.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomStatus implements WireEnum {
  ROOM_STATUS_NONE(0),

  ROOM_STATUS_OFFLINE(1),

  ROOM_STATUS_NORMAL(2),

  ROOM_STATUS_IN_GAME(3),

  ROOM_STATUS_CHECKING(4),

  ROOM_SATTUS_MATCHING(5);

  public static final ProtoAdapter<RoomStatus> ADAPTER = ProtoAdapter.newEnumAdapter(RoomStatus.class);

  private final int value;

  RoomStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static RoomStatus fromValue(int value) {
    switch (value) {
      case 0: return ROOM_STATUS_NONE;
      case 1: return ROOM_STATUS_OFFLINE;
      case 2: return ROOM_STATUS_NORMAL;
      case 3: return ROOM_STATUS_IN_GAME;
      case 4: return ROOM_STATUS_CHECKING;
      case 5: return ROOM_SATTUS_MATCHING;
      // Numbers outside 0–5 yield null rather than an exception, so callers must handle null.
      default: return null;
    }
  }
}
