/*
 * Maps check-type constants to their integer wire codes, and maps codes back to constants through
 * fromValue.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MsgCheckType implements WireEnum {
  /**
   * 默认
   */
  DEFAULT_CHECK_TYPE(0),

  /**
   * 先发
   */
  SEND_FIRST(10001),

  /**
   * 先审
   */
  REVIEW_FIRST(10002),

  /**
   * 禁止评论
   */
  FORBID(10003);

  public static final ProtoAdapter<MsgCheckType> ADAPTER = ProtoAdapter.newEnumAdapter(MsgCheckType.class);

  private final int value;

  MsgCheckType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns the constant for a wire code, or null for any code other than 0, 10001, 10002 and
   * 10003, such as 10004.
   */
  public static MsgCheckType fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT_CHECK_TYPE;
      case 10001: return SEND_FIRST;
      case 10002: return REVIEW_FIRST;
      case 10003: return FORBID;
      default: return null;
    }
  }
}
