/*
 * Lists three seat states, NOBODY, PLAYER and CLOSED, with their wire numbers; the enum adapter
 * encodes through getValue, and fromValue maps 0, 1 and 2 back, returning null for any other
 * number.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PositionStatus implements WireEnum {
  POSITION_STATUS_NOBODY(0),

  POSITION_STATUS_PLAYER(1),

  POSITION_STATUS_CLOSED(2);

  public static final ProtoAdapter<PositionStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PositionStatus.class);

  private final int value;

  PositionStatus(int value) {
    this.value = value;
  }

  public static PositionStatus fromValue(int value) {
    switch (value) {
      case 0: return POSITION_STATUS_NOBODY;
      case 1: return POSITION_STATUS_PLAYER;
      case 2: return POSITION_STATUS_CLOSED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
