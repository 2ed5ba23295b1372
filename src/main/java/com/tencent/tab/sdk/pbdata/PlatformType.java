/*
 * Wire enum for the platform in rconfig requests. Here Android is 0, whereas DeviceType uses 1 for
 * Android, so the two must not be converted by number. fromValue returns null for any number other
 * than 0 or 1.
 */
package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Platform of the requesting device in rconfig requests.
 */
public enum PlatformType implements WireEnum {
  ANDROID(0),

  IOS(1);

  public static final ProtoAdapter<PlatformType> ADAPTER = ProtoAdapter.newEnumAdapter(PlatformType.class);

  private final int value;

  PlatformType(int value) {
    this.value = value;
  }

  public static PlatformType fromValue(int value) {
    switch (value) {
      case 0: return ANDROID;
      case 1: return IOS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
