/*
 * Maps the unit numbers 0 to 4 used on the wire to Java constants and back, and ADAPTER encodes
 * them inside messages.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 金额单位
 */
public enum PriceUnit implements WireEnum {
  /**
   * 空
   */
  NONE(0),

  DIME(1),

  CENT(2),

  CENTI(3),

  MILLI(4);

  public static final ProtoAdapter<PriceUnit> ADAPTER = ProtoAdapter.newEnumAdapter(PriceUnit.class);

  private final int value;

  PriceUnit(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Inverse of getValue; any number outside 0 to 4, such as 5, yields null instead of throwing.
   */
  public static PriceUnit fromValue(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return DIME;
      case 2: return CENT;
      case 3: return CENTI;
      case 4: return MILLI;
      default: return null;
    }
  }
}
