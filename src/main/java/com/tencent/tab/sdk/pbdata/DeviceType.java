/*
 * Wire enum for the requesting device's platform. Each constant carries its protobuf number, and
 * fromValue maps numbers back, returning null for any number not listed, such as 3.
 */
package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Platform of the requesting device in toggle and remote config requests.
 */
public enum DeviceType implements WireEnum {
  DEVICE_TYPE_UNSPECIFIED(0),

  DEVICE_TYPE_ANDROID(1),

  DEVICE_TYPE_IOS(2);

  /**
   * Wire's enum adapter for reading and writing this enum as protobuf bytes.
   */
  public static final ProtoAdapter<DeviceType> ADAPTER = ProtoAdapter.newEnumAdapter(DeviceType.class);

  private final int value;

  DeviceType(int value) {
    this.value = value;
  }

  public static DeviceType fromValue(int value) {
    switch (value) {
      case 0: return DEVICE_TYPE_UNSPECIFIED;
      case 1: return DEVICE_TYPE_ANDROID;
      case 2: return DEVICE_TYPE_IOS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
