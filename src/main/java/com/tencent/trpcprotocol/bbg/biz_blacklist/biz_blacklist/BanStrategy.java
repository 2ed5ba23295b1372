/*
 * Wire enum of ban strategies numbered 0 to 4, with an adapter that encodes each constant as its
 * number and fromValue mapping numbers back to constants.
 */
package com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 封禁策略
 * 
 **/
public enum BanStrategy implements WireEnum {
  /**
   * 占位，无意义
   */
  UNKNOWN_BAN_STRATEGY(0),

  /**
   * 封禁App所有行为
   */
  BAN_ALL_ACT(1),

  /**
   * 封禁App互动行为
   */
  BAN_ROOM_INTER_ACT(2),

  /**
   * 封禁用户游戏行为
   */
  BAN_USER_GAME_ACT(3),

  /**
   * 封禁用户社交行为
   */
  BAN_USER_SOCIAL_ACT(4);

  public static final ProtoAdapter<BanStrategy> ADAPTER = ProtoAdapter.newEnumAdapter(BanStrategy.class);

  private final int value;

  BanStrategy(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number to its constant. Any number outside 0 to 4 gives null, so callers must
   * handle a null result.
   */
  public static BanStrategy fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_BAN_STRATEGY;
      case 1: return BAN_ALL_ACT;
      case 2: return BAN_ROOM_INTER_ACT;
      case 3: return BAN_USER_GAME_ACT;
      case 4: return BAN_USER_SOCIAL_ACT;
      default: return null;
    }
  }
}
