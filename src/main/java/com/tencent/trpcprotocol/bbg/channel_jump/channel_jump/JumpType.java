/*
 * Lists the kinds of first jump a GetFirstJumpRsp can name, each with the wire number that ADAPTER
 * uses when encoding and decoding.
 */
package com.tencent.trpcprotocol.bbg.channel_jump.channel_jump;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum JumpType implements WireEnum {
  JT_DEFAULT(0),

  JT_DEFAULT_VIDEO(1),

  JT_H5(2),

  JT_ROOM(3),

  /**
   * 吊起
   */
  JT_SCHEMA(4);

  public static final ProtoAdapter<JumpType> ADAPTER = ProtoAdapter.newEnumAdapter(JumpType.class);

  private final int value;

  JumpType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static JumpType fromValue(int value) {
    switch (value) {
      case 0: return JT_DEFAULT;
      case 1: return JT_DEFAULT_VIDEO;
      case 2: return JT_H5;
      case 3: return JT_ROOM;
      case 4: return JT_SCHEMA;
      // Unmapped numbers, such as 5 or -1, return null rather than throwing an exception.
      default: return null;
    }
  }
}
