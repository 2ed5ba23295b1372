/*
 * Names the two text encodings and binds them to protobuf enum numbers 0 and 1 for Wire, with
 * getValue and fromValue converting between a constant and its number.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * *** ElemTextUnicode ***                \n
 * UTF_16LE = 0;                \n
 * UTF8     = 1;               \n 
 */
public enum ElemTextUnicode implements WireEnum {
  UTF_16LE(0),
  UTF8(1);

  public static final ProtoAdapter<ElemTextUnicode> ADAPTER = ProtoAdapter.newEnumAdapter(ElemTextUnicode.class);

  private final int value;

  private ElemTextUnicode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ElemTextUnicode fromValue(int value) {
    switch (value) {
      case 0: return UTF_16LE;
      case 1: return UTF8;
      // Any number other than 0 or 1 returns null, and a Java switch on that null result would
      // throw, so check first.
      default: return null;
    }
  }
}
