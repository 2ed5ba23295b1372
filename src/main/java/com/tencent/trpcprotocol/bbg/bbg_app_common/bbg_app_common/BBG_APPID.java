/*
 * Lists the BBG_APPID constants as a Wire enum, each tied to the fixed wire number given in its
 * constructor. ADAPTER handles the wire form, and fromValue maps a number back to its constant.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BBG_APPID implements WireEnum {
  /**
   * 类型未指定
   */
  BBG_APPID_NONE(0),

  BBG_APPID_BBG(1),

  /**
   * 应用宝
   */
  BBG_APPID_YYB(2),

  /**
   * 腾讯视频
   */
  BBG_APPID_TXSP(3);

  public static final ProtoAdapter<BBG_APPID> ADAPTER = ProtoAdapter.newEnumAdapter(BBG_APPID.class);

  private final int value;

  private BBG_APPID(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static BBG_APPID fromValue(int value) {
    // Numbers 0 to 3 map to their constants. Any other number returns null.
    switch (value) {
      case 0: return BBG_APPID_NONE;
      case 1: return BBG_APPID_BBG;
      case 2: return BBG_APPID_YYB;
      case 3: return BBG_APPID_TXSP;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
