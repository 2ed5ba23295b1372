/*
 * Team slots for a player, from no team to the eighth team, with each constant carrying its wire
 * code, a codec built from the enum, and a switch that turns a code back into its constant.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PlayerTeam implements WireEnum {
  /**
   * 无
   */
  PLAYER_TEAM_NONE(0),

  /**
   * 第一队
   */
  PLAYER_TEAM_FIRST(1),

  /**
   * 第二队
   */
  PLAYER_TEAM_SECOND(2),

  /**
   * 第三队
   */
  PLAYER_TEAM_THIRD(3),

  /**
   * 第四队
   */
  PLAYER_TEAM_FOURTH(4),

  /**
   * 第五队
   */
  PLAYER_TEAM_FIFTH(5),

  /**
   * 第六队
   */
  PLAYER_TEAM_SIXTH(6),

  /**
   * 第七队
   */
  PLAYER_TEAM_SEVENTH(7),

  /**
   * 第八队
   */
  PLAYER_TEAM_EIGHTH(8);

  public static final ProtoAdapter<PlayerTeam> ADAPTER = ProtoAdapter.newEnumAdapter(PlayerTeam.class);

  private final int value;

  PlayerTeam(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PlayerTeam fromValue(int value) {
    // Codes run without gaps from 0 to 8, with 0 meaning no team; any other code, such as 9 or -1,
    // returns null instead of throwing.
    switch (value) {
      case 0: return PLAYER_TEAM_NONE;
      case 1: return PLAYER_TEAM_FIRST;
      case 2: return PLAYER_TEAM_SECOND;
      case 3: return PLAYER_TEAM_THIRD;
      case 4: return PLAYER_TEAM_FOURTH;
      case 5: return PLAYER_TEAM_FIFTH;
      case 6: return PLAYER_TEAM_SIXTH;
      case 7: return PLAYER_TEAM_SEVENTH;
      case 8: return PLAYER_TEAM_EIGHTH;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
