/*
 * Wire enum of icon styles numbered 0 to 2, with 0 for an unknown style; ADAPTER writes getValue
 * as a varint, and a number with no constant throws EnumConstantNotFoundException on decode.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 游戏图标样式
 */
public enum EGameIconStyle implements WireEnum {
  /**
   * 未知
   */
  GAME_ICON_STYLE_NONE(0),

  /**
   * 黑色图标
   */
  GAME_ICON_STYLE_BLACK(1),

  /**
   * 白色图标
   */
  GAME_ICON_STYLE_WHITE(2);

  public static final ProtoAdapter<EGameIconStyle> ADAPTER = ProtoAdapter.newEnumAdapter(EGameIconStyle.class);

  private final int value;

  EGameIconStyle(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static EGameIconStyle fromValue(int value) {
    // Numbers with no matching constant, such as 3, return null.
    switch (value) {
      case 0: return GAME_ICON_STYLE_NONE;
      case 1: return GAME_ICON_STYLE_BLACK;
      case 2: return GAME_ICON_STYLE_WHITE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
