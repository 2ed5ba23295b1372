/*
 * Lists the element kinds, from 0 for the default through 3, as protobuf enum values for Wire.
 * getValue and fromValue convert between a constant and its encoded number.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * *** ElemType ***           \n
 * DEFAULT     = 0;         \n 
 * ELEM_TEXT   = 1;         \n 
 * ELEM_IMAGE  = 2;         \n 
 * ELEM_VOICE  = 3;         \n 
 */
public enum ElemType implements WireEnum {
  DEFAULT(0),
  ELEM_TEXT(1),
  ELEM_IMAGE(2),
  ELEM_VOICE(3);

  /**
   * Wire builds this adapter from the enum constants and writes each constant as its getValue
   * number, not its ordinal.
   */
  public static final ProtoAdapter<ElemType> ADAPTER = ProtoAdapter.newEnumAdapter(ElemType.class);

  private final int value;

  private ElemType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ElemType fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return ELEM_TEXT;
      case 2: return ELEM_IMAGE;
      case 3: return ELEM_VOICE;
      // Unlisted numbers map to null rather than raising an error.
      default: return null;
    }
  }
}
