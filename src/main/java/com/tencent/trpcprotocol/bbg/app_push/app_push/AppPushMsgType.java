/*
 * Lists the kinds of push message as protobuf enum constants, each with a fixed wire number from 0
 * to 14. ADAPTER encodes a constant by its getValue number, and fromValue turns a raw number back
 * into a constant.
 */
package com.tencent.trpcprotocol.bbg.app_push.app_push;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 消息type
 */
public enum AppPushMsgType implements WireEnum {
  /**
   * 默认
   */
  E_NONE(0),

  /**
   * 房间选择游戏
   */
  E_CHOOSE_GAME(1),

  /**
   * 房间游戏开始
   */
  E_BEGIN_GAME(2),

  /**
   * 房间游戏结束
   */
  E_END_GAME(3),

  /**
   * 邀请参加游戏消息
   */
  E_INVITE_BECOME_PLAYER(4),

  /**
   * 移除陪玩消息
   */
  E_REMOVE_PlAYER(5),

  /**
   * 拒绝邀请参加游
   */
  E_REFUSE_INVITE_BECOME_PLAYER(6),

  /**
   * 快速匹配完成
   */
  E_MATCH_COMPLETE(7),

  /**
   * 移除陪玩人员
   */
  E_REMOVE_USER(8),

  /**
   * 匹配失败
   */
  E_MATCH_FAIL(9),

  /**
   * 推送返回房间消息通知
   */
  E_RETURN_ROOM(10),

  /**
   * 推送日志详情
   */
  E_LOG_DIAGNOSE(11),

  /**
   * 玩法黑名单下发
   */
  E_BIZ_BLACKLIST(12),

  /**
   * 游戏排位列表信息下发
   */
  E_GAME_RANK_LIST_NOTIFY(13),

  /**
   * 多端登陆
   */
  E_MULTIPLE_DEVICE_ENTER(14);

  /**
   * Shared codec for this enum, built by reflection over the class, so a new constant needs only
   * its entry and a fromValue case.
   */
  public static final ProtoAdapter<AppPushMsgType> ADAPTER = ProtoAdapter.newEnumAdapter(AppPushMsgType.class);

  private final int value;

  AppPushMsgType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * The explicit switch ties each number to its constant no matter the declaration order. Any
   * number outside 0 to 14, such as 15 or -1, returns null, so callers must check the result.
   */
  public static AppPushMsgType fromValue(int value) {
    switch (value) {
      case 0: return E_NONE;
      case 1: return E_CHOOSE_GAME;
      case 2: return E_BEGIN_GAME;
      case 3: return E_END_GAME;
      case 4: return E_INVITE_BECOME_PLAYER;
      case 5: return E_REMOVE_PlAYER;
      case 6: return E_REFUSE_INVITE_BECOME_PLAYER;
      case 7: return E_MATCH_COMPLETE;
      case 8: return E_REMOVE_USER;
      case 9: return E_MATCH_FAIL;
      case 10: return E_RETURN_ROOM;
      case 11: return E_LOG_DIAGNOSE;
      case 12: return E_BIZ_BLACKLIST;
      case 13: return E_GAME_RANK_LIST_NOTIFY;
      case 14: return E_MULTIPLE_DEVICE_ENTER;
      default: return null;
    }
  }
}
