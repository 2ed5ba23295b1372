/*
 * getValue gives each constant its wire number (0, 1 or 2), and fromValue reverses that, returning
 * null for any other number. ADAPTER is built from the class and reads and writes the field
 * through these numbers, so adding a constant also needs a matching case in fromValue.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire enum: the game modes a room's game may run in (game_info.game_mode, GameModeInfo.mode).
 */
public enum GameMode implements WireEnum {
  GAME_MODE_NONE(0),

  GAME_MODE_NEWPLAYER(1),

  GAME_MODE_BATTLE(2);

  public static final ProtoAdapter<GameMode> ADAPTER = ProtoAdapter.newEnumAdapter(GameMode.class);

  private final int value;

  GameMode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static GameMode fromValue(int value) {
    switch (value) {
      case 0: return GAME_MODE_NONE;
      case 1: return GAME_MODE_NEWPLAYER;
      case 2: return GAME_MODE_BATTLE;
      default: return null;
    }
  }
}
