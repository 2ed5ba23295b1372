/*
 * Wire enum of heartbeat scenes that maps each constant to its protobuf number; the number 2 has
 * no constant.
 */
package com.tencent.trpcprotocol.bbg.heart_beat_report;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum HeartScene implements WireEnum {
  BBG(0),

  YYB(1),

  BBG_YYB_NEWEST(3);

  public static final ProtoAdapter<HeartScene> ADAPTER = ProtoAdapter.newEnumAdapter(HeartScene.class);

  private final int value;

  HeartScene(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number without a constant, for example 2 or 4.
   */
  public static HeartScene fromValue(int value) {
    switch (value) {
      case 0: return BBG;
      case 1: return YYB;
      case 3: return BBG_YYB_NEWEST;
      default: return null;
    }
  }
}
