/*
 * Maps the three numeric blacklist states carried on the wire to enum constants, with 0 as the
 * unset default; ADAPTER reads and writes them by the number getValue returns.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BlackLabel implements WireEnum {
  BLACK_LABEL_NONE(0),

  /**
   * 不在黑名单
   */
  BLACK_LABEL_NOT_IN_BLACKLIST(1),

  /**
   * 在黑名单中
   */
  BLACK_LABEL_IN_BLACKLIST(2);

  public static final ProtoAdapter<BlackLabel> ADAPTER = ProtoAdapter.newEnumAdapter(BlackLabel.class);

  private final int value;

  private BlackLabel(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static BlackLabel fromValue(int value) {
    switch (value) {
      case 0: return BLACK_LABEL_NONE;
      case 1: return BLACK_LABEL_NOT_IN_BLACKLIST;
      case 2: return BLACK_LABEL_IN_BLACKLIST;
      // Any number other than 0, 1 or 2, such as 3, gives null rather than an exception, so
      // callers must check the result.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
