/*
 * Maps the integer codes 0, 1 and 2 to three enum constants and back, with a Wire adapter for
 * encoding and decoding.
 */
package com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Gender implements WireEnum {
  GENDER_DEFAULT(0),

  GENDER_MALE(1),

  GENDER_FEMALE(2);

  public static final ProtoAdapter<Gender> ADAPTER = ProtoAdapter.newEnumAdapter(Gender.class);

  private final int value;

  private Gender(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Gender fromValue(int value) {
    switch (value) {
      case 0: return GENDER_DEFAULT;
      case 1: return GENDER_MALE;
      case 2: return GENDER_FEMALE;
      // Any code outside 0 to 2 returns null; for example, fromValue(3) gives null, so callers
      // must handle it.
      default: return null;
    }
  }
}
