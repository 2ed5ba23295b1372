/*
 * Declares three player status values with their wire numbers, plus a Wire enum adapter that
 * converts between those numbers and the constants.
 */
package com.tencent.trpcprotocol.bbg.round_lst.round_lst;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 玩家登录状态
 */
public enum PlayerStatus implements WireEnum {
  PLAYER_STATUS_NONE(0),

  PLAYER_STATUS_ONLINE(1),

  PLAYER_STATUS_OFFLINE(2);

  public static final ProtoAdapter<PlayerStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PlayerStatus.class);

  private final int value;

  PlayerStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant; any number other than 0, 1 or 2 gives null.
   */
  public static PlayerStatus fromValue(int value) {
    switch (value) {
      case 0: return PLAYER_STATUS_NONE;
      case 1: return PLAYER_STATUS_ONLINE;
      case 2: return PLAYER_STATUS_OFFLINE;
      default: return null;
    }
  }
}
