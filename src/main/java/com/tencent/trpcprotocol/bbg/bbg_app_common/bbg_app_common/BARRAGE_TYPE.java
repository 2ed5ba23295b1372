/*
 * Defines the BARRAGE_TYPE constants as a Wire enum, each tied to the fixed wire number passed to
 * its constructor. ADAPTER reads and writes that number, and fromValue maps a number back to its
 * constant.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 弹幕类型
 */
public enum BARRAGE_TYPE implements WireEnum {
  /**
   * 类型未指定
   */
  BARRAGE_TYPE_NONE(0),

  /**
   * 系统文本类型
   */
  BARRAGE_TYPE_SYSTEM(1),

  /**
   * AI语音
   */
  BARRAGE_TYPE_AI_AUDIO(2),

  /**
   * 普通文本
   */
  BARRAGE_TYPE_COMMON_TEXT(3),

  /**
   * 进入房间
   */
  BARRAGE_TYPE_ENTER_ROOM(4);

  public static final ProtoAdapter<BARRAGE_TYPE> ADAPTER = ProtoAdapter.newEnumAdapter(BARRAGE_TYPE.class);

  private final int value;

  private BARRAGE_TYPE(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static BARRAGE_TYPE fromValue(int value) {
    // Numbers 0 to 4 map to their constants. Any other value, such as 5 or -1, returns null, so
    // callers must check for it.
    switch (value) {
      case 0: return BARRAGE_TYPE_NONE;
      case 1: return BARRAGE_TYPE_SYSTEM;
      case 2: return BARRAGE_TYPE_AI_AUDIO;
      case 3: return BARRAGE_TYPE_COMMON_TEXT;
      case 4: return BARRAGE_TYPE_ENTER_ROOM;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
