/*
 * Lists three platform values, each tied to a fixed wire number from 0 to 2, together with the
 * adapter used to read and write them as protobuf enum values.
 */
package com.tencent.trpcprotocol.bbg.app_push.app_push;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PlatformKafka implements WireEnum {
  /**
   * 未知
   */
  PLATFORM_KAFKA_UNKNOWN(0),

  /**
   * 安卓
   */
  PLATFORM_KAFKA_ANDROID(1),

  /**
   * ios
   */
  PLATFORM_KAFKA_IOS(2);

  public static final ProtoAdapter<PlatformKafka> ADAPTER = ProtoAdapter.newEnumAdapter(PlatformKafka.class);

  private final int value;

  PlatformKafka(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant. Any number other than 0, 1 or 2 returns null instead
   * of a constant.
   */
  public static PlatformKafka fromValue(int value) {
    switch (value) {
      case 0: return PLATFORM_KAFKA_UNKNOWN;
      case 1: return PLATFORM_KAFKA_ANDROID;
      case 2: return PLATFORM_KAFKA_IOS;
      default: return null;
    }
  }
}
