/*
 * Toggle states, each tied to the integer used in encoded messages; getValue gives that integer,
 * and fromValue maps it back.
 */
package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ToggleStatus implements WireEnum {
  /**
   * Don't use this enum placeholder
   */
  TOGGLE_STATUS_UNSPECIFIED(0),

  /**
   * 关闭开关
   */
  TOGGLE_STATUS_OFF(1),

  /**
   * 开启开关
   */
  TOGGLE_STATUS_ON(2);

  public static final ProtoAdapter<ToggleStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ToggleStatus.class);

  private final int value;

  ToggleStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers outside 0 to 2 give null; for example, fromValue(3) returns null.
   */
  public static ToggleStatus fromValue(int value) {
    switch (value) {
      case 0: return TOGGLE_STATUS_UNSPECIFIED;
      case 1: return TOGGLE_STATUS_OFF;
      case 2: return TOGGLE_STATUS_ON;
      default: return null;
    }
  }
}
