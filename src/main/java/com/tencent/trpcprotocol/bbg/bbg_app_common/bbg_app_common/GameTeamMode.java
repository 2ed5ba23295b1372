/*
 * Lists the team modes a game mode can use, each tied to its protobuf number, from 0 for none up
 * to 8 for eight against eight.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GameTeamMode implements WireEnum {
  GAME_TEAM_MODE_NONE(0),

  GAME_TEAM_MODE_1VS1(1),

  GAME_TEAM_MODE_2VS2(2),

  GAME_TEAM_MODE_3VS3(3),

  GAME_TEAM_MODE_4VS4(4),

  GAME_TEAM_MODE_5VS5(5),

  GAME_TEAM_MODE_6VS6(6),

  GAME_TEAM_MODE_7VS7(7),

  GAME_TEAM_MODE_8VS8(8);

  /**
   * Enum adapter built from these constants; GameModeInfo's decoder catches its
   * EnumConstantNotFoundException when a decoded number matches none of them.
   */
  public static final ProtoAdapter<GameTeamMode> ADAPTER = ProtoAdapter.newEnumAdapter(GameTeamMode.class);

  private final int value;

  GameTeamMode(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number back to its constant and returns null for anything outside 0 to 8, so
   * callers must check for null.
   */
  public static GameTeamMode fromValue(int value) {
    switch (value) {
      case 0: return GAME_TEAM_MODE_NONE;
      case 1: return GAME_TEAM_MODE_1VS1;
      case 2: return GAME_TEAM_MODE_2VS2;
      case 3: return GAME_TEAM_MODE_3VS3;
      case 4: return GAME_TEAM_MODE_4VS4;
      case 5: return GAME_TEAM_MODE_5VS5;
      case 6: return GAME_TEAM_MODE_6VS6;
      case 7: return GAME_TEAM_MODE_7VS7;
      case 8: return GAME_TEAM_MODE_8VS8;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
