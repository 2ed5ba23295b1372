/*
 * Enumerates the instruction kinds a message can carry, each bound to a fixed protobuf number from
 * 0 to 7, with an adapter built from the enum class for encoding and decoding.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum InstructionType implements WireEnum {
  INSTRUCTION_TYPE_UNDEFINED(0),

  INSTRUCTION_TYPE_TIPS(1),

  INSTRUCTION_TYPE_LOGOUT(2),

  INSTRUCTION_TYPE_OPEN_URL(3),

  INSTRUCTION_TYPE_USER_DEFINED(4),

  INSTRUCTION_TYPE_INCOME(5),

  INSTRUCTION_TYPE_INCOME_TIPS(6),

  INSTRUCTION_TYPE_STOP(7);

  public static final ProtoAdapter<InstructionType> ADAPTER = ProtoAdapter.newEnumAdapter(InstructionType.class);

  private final int value;

  InstructionType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant and returns null for anything outside 0 to 7, so
   * fromValue(8) is null and callers must check.
   */
  public static InstructionType fromValue(int value) {
    switch (value) {
      case 0: return INSTRUCTION_TYPE_UNDEFINED;
      case 1: return INSTRUCTION_TYPE_TIPS;
      case 2: return INSTRUCTION_TYPE_LOGOUT;
      case 3: return INSTRUCTION_TYPE_OPEN_URL;
      case 4: return INSTRUCTION_TYPE_USER_DEFINED;
      case 5: return INSTRUCTION_TYPE_INCOME;
      case 6: return INSTRUCTION_TYPE_INCOME_TIPS;
      case 7: return INSTRUCTION_TYPE_STOP;
      default: return null;
    }
  }
}
