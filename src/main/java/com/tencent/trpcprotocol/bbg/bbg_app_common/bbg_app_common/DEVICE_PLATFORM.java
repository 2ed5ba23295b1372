/*
 * Wire enum of device platforms numbered 0, 3 and 5, so a constant's ordinal cannot stand in for
 * its wire value.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 终端平台类型
 */
public enum DEVICE_PLATFORM implements WireEnum {
  /**
   * 未知
   */
  None(0),

  /**
   * 安卓
   */
  ANDROID(3),

  /**
   * ios
   */
  IOS(5);

  public static final ProtoAdapter<DEVICE_PLATFORM> ADAPTER = ProtoAdapter.newEnumAdapter(DEVICE_PLATFORM.class);

  private final int value;

  DEVICE_PLATFORM(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static DEVICE_PLATFORM fromValue(int value) {
    // Numbers in the gaps return null: fromValue(4) gives null, while fromValue(5) gives IOS.
    switch (value) {
      case 0: return None;
      case 3: return ANDROID;
      case 5: return IOS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
