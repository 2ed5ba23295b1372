/*
 * Wire enum of four size levels numbered 0 to 3 for protobuf; ADAPTER and fromValue turn a wire
 * number back into its constant.
 */
package com.tencent.qqlive.protocol.vb.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 界面尺寸档位
 */
public enum UISizeType implements WireEnum {
  REGULAR(0),

  LARGE(1),

  HUGE(2),

  MAX(3);

  public static final ProtoAdapter<UISizeType> ADAPTER = ProtoAdapter.newEnumAdapter(UISizeType.class);

  private final int value;

  UISizeType(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0 to 3, say 4, yields null rather than an exception.
   */
  public static UISizeType fromValue(int value) {
    switch (value) {
      case 0: return REGULAR;
      case 1: return LARGE;
      case 2: return HUGE;
      case 3: return MAX;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
