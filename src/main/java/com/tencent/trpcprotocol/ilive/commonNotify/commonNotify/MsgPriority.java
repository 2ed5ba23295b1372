/*
 * Maps four message priority levels to the wire integers 0 to 3 for use as a protobuf enum through
 * ADAPTER. fromValue returns null for any other number rather than throwing.
 */
package com.tencent.trpcprotocol.ilive.commonNotify.commonNotify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MsgPriority implements WireEnum {
  ImmediatePri(0),

  HighPri(1),

  MidPri(2),

  LowPri(3);

  public static final ProtoAdapter<MsgPriority> ADAPTER = ProtoAdapter.newEnumAdapter(MsgPriority.class);

  private final int value;

  MsgPriority(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static MsgPriority fromValue(int value) {
    switch (value) {
      case 0: return ImmediatePri;
      case 1: return HighPri;
      case 2: return MidPri;
      case 3: return LowPri;
      default: return null;
    }
  }
}
