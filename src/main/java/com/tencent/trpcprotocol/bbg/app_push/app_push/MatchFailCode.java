/*
 * Lists the failure codes carried in tag 2 of MatchFail, each tied to a fixed wire number from 0
 * to 2.
 */
package com.tencent.trpcprotocol.bbg.app_push.app_push;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MatchFailCode implements WireEnum {
  /**
   * 默认
   */
  DEFAULT(0),

  /**
   * 服务器故障
   */
  SERVER_ERR(1),

  /**
   * 没有空闲的 ai
   */
  NO_AI(2);

  public static final ProtoAdapter<MatchFailCode> ADAPTER = ProtoAdapter.newEnumAdapter(MatchFailCode.class);

  private final int value;

  MatchFailCode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant. Any number other than 0, 1 or 2 yields null.
   */
  public static MatchFailCode fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return SERVER_ERR;
      case 2: return NO_AI;
      default: return null;
    }
  }
}
