/*
 * Two-valued wire enum; ADAPTER reads and writes each constant's number, 0 or 1, not its name.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CallbackType implements WireEnum {
  DeleteByWord(0),

  DeleteByUser(1);

  public static final ProtoAdapter<CallbackType> ADAPTER = ProtoAdapter.newEnumAdapter(CallbackType.class);

  private final int value;

  CallbackType(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  /**
   * Returns null, without throwing, for any number other than 0 or 1, so callers must check.
   */
  public static CallbackType fromValue(int value) {
    switch (value) {
      case 0: return DeleteByWord;
      case 1: return DeleteByUser;
      default: return null;
    }
  }
}
