/*
 * Wire enum that maps three boolean states to wire numbers, where 0 means unset, so a missing
 * value stays distinct from an explicit false, which is 2.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * bool枚举
 */
public enum BoolType implements WireEnum {
  /**
   * 未知
   */
  BOOL_TYPE_NONE(0),

  /**
   * Bool:true
   */
  BOOL_TYPE_TRUE(1),

  /**
   * Bool:false
   */
  BOOL_TYPE_FALSE(2);

  public static final ProtoAdapter<BoolType> ADAPTER = ProtoAdapter.newEnumAdapter(BoolType.class);

  private final int value;

  BoolType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static BoolType fromValue(int value) {
    // Any number outside 0 to 2, such as 3, returns null.
    switch (value) {
      case 0: return BOOL_TYPE_NONE;
      case 1: return BOOL_TYPE_TRUE;
      case 2: return BOOL_TYPE_FALSE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
