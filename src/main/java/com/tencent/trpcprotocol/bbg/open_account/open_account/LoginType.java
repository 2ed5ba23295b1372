/*
 * Maps four login types to fixed protobuf enum numbers (0, 9, 10, 100) and back, with a Wire
 * adapter for encoding them.
 */
package com.tencent.trpcprotocol.bbg.open_account.open_account;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 登录类型
 */
public enum LoginType implements WireEnum {
  /**
   * 未传
   */
  NONE(0),

  VUID_LOGIN(9),

  /**
   * QQ登录
   */
  QQ_LOGIN(10),

  /**
   * WX登录
   */
  WX_LOGIN(100);

  public static final ProtoAdapter<LoginType> ADAPTER = ProtoAdapter.newEnumAdapter(LoginType.class);

  private final int value;

  LoginType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * This is the reverse of getValue(). Any number other than 0, 9, 10 or 100, such as 11, returns
   * null instead of throwing.
   */
  public static LoginType fromValue(int value) {
    switch (value) {
      case 0: return NONE;
      case 9: return VUID_LOGIN;
      case 10: return QQ_LOGIN;
      case 100: return WX_LOGIN;
      default: return null;
    }
  }
}
