/*
 * Lists the dialog kinds a JumpDialog can carry, each tied to the wire number that ADAPTER writes
 * and reads.
 */
package com.tencent.trpcprotocol.bbg.channel_jump.channel_jump;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum JumpDialogType implements WireEnum {
  JDT_DEFAULT(0),

  JDT_PIC(1);

  public static final ProtoAdapter<JumpDialogType> ADAPTER = ProtoAdapter.newEnumAdapter(JumpDialogType.class);

  private final int value;

  JumpDialogType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static JumpDialogType fromValue(int value) {
    switch (value) {
      case 0: return JDT_DEFAULT;
      case 1: return JDT_PIC;
      // Numbers without a matching constant return null, for example fromValue(2).
      default: return null;
    }
  }
}
