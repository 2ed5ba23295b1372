/*
 * Lists the states a seat slot can be in, each with a fixed protobuf number from 0 to 2. ADAPTER
 * converts between these numbers and constants.
 */
package com.tencent.trpcprotocol.bbg.round_lst.round_lst;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PositionStatus implements WireEnum {
  /**
   * 无人
   */
  POSITION_STATUS_NOBODY(0),

  /**
   * 有玩家
   */
  POSITION_STATUS_PLAYER(1),

  /**
   * 已关闭
   */
  POSITION_STATUS_CLOSED(2);

  public static final ProtoAdapter<PositionStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PositionStatus.class);

  private final int value;

  PositionStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number to its constant, or returns null for any number other than 0, 1 or 2.
   */
  public static PositionStatus fromValue(int value) {
    switch (value) {
      case 0: return POSITION_STATUS_NOBODY;
      case 1: return POSITION_STATUS_PLAYER;
      case 2: return POSITION_STATUS_CLOSED;
      default: return null;
    }
  }
}
