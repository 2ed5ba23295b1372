/*
 * Lists three player states, NONE, ONLINE and OFFLINE, with the numbers used for them on the wire;
 * getValue gives the number for encoding, and fromValue maps a number back, returning null for
 * anything other than 0, 1 or 2.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PlayerStatus implements WireEnum {
  PLAYER_STATUS_NONE(0),

  PLAYER_STATUS_ONLINE(1),

  PLAYER_STATUS_OFFLINE(2);

  public static final ProtoAdapter<PlayerStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PlayerStatus.class);

  private final int value;

  PlayerStatus(int value) {
    this.value = value;
  }

  public static PlayerStatus fromValue(int value) {
    switch (value) {
      case 0: return PLAYER_STATUS_NONE;
      case 1: return PLAYER_STATUS_ONLINE;
      case 2: return PLAYER_STATUS_OFFLINE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
