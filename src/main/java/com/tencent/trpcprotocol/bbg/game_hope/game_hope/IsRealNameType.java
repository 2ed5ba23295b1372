/*
 * Two-valued protobuf enum for a real-name flag, with false as number 0 and true as number 1.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum IsRealNameType implements WireEnum {
  IS_REAL_NAME_TYPE_FALSE(0),

  IS_REAL_NAME_TYPE_TRUE(1);

  public static final ProtoAdapter<IsRealNameType> ADAPTER = ProtoAdapter.newEnumAdapter(IsRealNameType.class);

  private final int value;

  IsRealNameType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number other than 0 or 1 yields null, so fromValue(2) returns null.
   */
  public static IsRealNameType fromValue(int value) {
    switch (value) {
      case 0: return IS_REAL_NAME_TYPE_FALSE;
      case 1: return IS_REAL_NAME_TYPE_TRUE;
      default: return null;
    }
  }
}
