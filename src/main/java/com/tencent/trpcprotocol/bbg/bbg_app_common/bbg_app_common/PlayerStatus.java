/*
 * Maps player presence states to the integer codes used on the wire, and provides a codec built
 * from the enum so messages can carry them as fields.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PlayerStatus implements WireEnum {
  /**
   * 无
   */
  PLAYER_STATUS_NONE(0),

  /**
   * 房间中
   */
  PLAYER_STATUS_IN_ROOM(1),

  /**
   * 游戏中
   */
  PLAYER_STATUS_IN_GAME(3),

  /**
   * 离线
   */
  PLAYER_STATUS_OFFLINE(4);

  public static final ProtoAdapter<PlayerStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PlayerStatus.class);

  private final int value;

  PlayerStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PlayerStatus fromValue(int value) {
    // Code 2 has no constant, so fromValue(2), like any code other than 0, 1, 3 or 4, returns
    // null.
    switch (value) {
      case 0: return PLAYER_STATUS_NONE;
      case 1: return PLAYER_STATUS_IN_ROOM;
      case 3: return PLAYER_STATUS_IN_GAME;
      case 4: return PLAYER_STATUS_OFFLINE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
