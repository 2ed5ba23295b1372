/*
 * Maps the wire numbers 0, 1 and 2 to constants and back through fromValue and getValue; fromValue
 * returns null for any other number.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AdultType implements WireEnum {
  /**
   * A message field holding this enum stays null when its tag is absent, rather than decoding to
   * this zero constant.
   */
  ADULT_TYPE_UNKNOWN(0),

  /**
   * 未成年
   */
  ADULT_TYPE_FALSE(1),

  /**
   * 成年
   */
  ADULT_TYPE_TRUE(2);

  public static final ProtoAdapter<AdultType> ADAPTER = ProtoAdapter.newEnumAdapter(AdultType.class);

  private final int value;

  AdultType(int value) {
    this.value = value;
  }

  public static AdultType fromValue(int value) {
    switch(value) {
      case 0: return ADULT_TYPE_UNKNOWN;
      case 1: return ADULT_TYPE_FALSE;
      case 2: return ADULT_TYPE_TRUE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
