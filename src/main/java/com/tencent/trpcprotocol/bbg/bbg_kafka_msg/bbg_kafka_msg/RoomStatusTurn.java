/*
 * Maps three turn states to the wire numbers 0, 1 and 2, which ADAPTER uses to encode and decode
 * RoomStatusTurn fields.
 */
package com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomStatusTurn implements WireEnum {
  E_ROOM_STATUS_TURN_NONE(0),

  E_ROOM_STATUS_TURN_TO_NORMAL(1),

  E_ROOM_STATUS_ABNORMAL_TURN_TO_NORMAL(2);

  public static final ProtoAdapter<RoomStatusTurn> ADAPTER = ProtoAdapter.newEnumAdapter(RoomStatusTurn.class);

  private final int value;

  RoomStatusTurn(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static RoomStatusTurn fromValue(int value) {
    switch (value) {
      case 0: return E_ROOM_STATUS_TURN_NONE;
      case 1: return E_ROOM_STATUS_TURN_TO_NORMAL;
      case 2: return E_ROOM_STATUS_ABNORMAL_TURN_TO_NORMAL;
      // Any other number gives null rather than an exception, so callers must check the result.
      default: return null;
    }
  }
}
