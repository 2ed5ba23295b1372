/*
 * Maps four fixed integer codes to enum constants for protobuf; ADAPTER converts between wire ints
 * and constants through getValue and fromValue.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GiftExtType implements WireEnum {
  /**
   * 空扩展
   */
  GIFT_EXT_TYPE_NONE(0),

  /**
   * 普通礼物
   */
  GIFT_EXT_TYPE_DEFAULT(10000),

  /**
   * 百宝箱礼物(未开启)
   */
  GIFT_EXT_TYPE_BOX(10001),

  /**
   * 百宝箱礼物（开启礼物）
   */
  GIFT_EXT_TYPE_OPENED(10002);

  public static final ProtoAdapter<GiftExtType> ADAPTER = ProtoAdapter.newEnumAdapter(
      GiftExtType.class);

  private final int value;

  GiftExtType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any code other than 0, 10000, 10001 and 10002, e.g. 10003, so callers must
   * handle a missing constant.
   */
  public static GiftExtType fromValue(int value) {
    switch (value) {
      case 0: return GIFT_EXT_TYPE_NONE;
      case 10000: return GIFT_EXT_TYPE_DEFAULT;
      case 10001: return GIFT_EXT_TYPE_BOX;
      case 10002: return GIFT_EXT_TYPE_OPENED;
      default: return null;
    }
  }
}
