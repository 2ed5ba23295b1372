/*
 * Maps the app operating-system codes 0, 1 and 2 to enum constants for Wire protobuf encoding, and
 * fromValue turns a wire number back into a constant.
 */
package com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AppOsType implements WireEnum {
  /**
   * <code>EN_APP_OS_UNKOWN = 0;</code>
   */
  EN_APP_OS_UNKOWN(0),

  /**
   * <code>EN_APP_OS_ANDROID = 1;</code>
   */
  EN_APP_OS_ANDROID(1),

  /**
   * <code>EN_APP_OS_IOS = 2;</code>
   */
  EN_APP_OS_IOS(2);

  public static final ProtoAdapter<AppOsType> ADAPTER = ProtoAdapter.newEnumAdapter(AppOsType.class);

  private final int value;

  AppOsType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static AppOsType fromValue(int value) {
    // Any number other than 0 to 2, for example 7, yields null, which the Wire enum adapter
    // reports as an unknown constant instead of a value.
    switch(value) {
      case 0: return EN_APP_OS_UNKOWN;
      case 1: return EN_APP_OS_ANDROID;
      case 2: return EN_APP_OS_IOS;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
