/*
 * Maps the four message kinds to their protobuf enum numbers, 0 to 3, for Wire. getValue gives the
 * number written on the wire, and fromValue turns a decoded number back into a constant.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * *** ElemMsgType ***                      \n
 * DEFAULT_MSG  = 0;                \n
 * ROBOT_MSG    = 1;                \n
 * USER_MSG     = 2;                \n
 * NoChat_MSG   = 3;                \n 
 */
public enum ElemMsgType implements WireEnum {
  DEFAULT_MSG(0),
  ROBOT_MSG(1),
  USER_MSG(2),
  NoChat_MSG(3);

  public static final ProtoAdapter<ElemMsgType> ADAPTER = ProtoAdapter.newEnumAdapter(ElemMsgType.class);

  private final int value;

  private ElemMsgType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ElemMsgType fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT_MSG;
      case 1: return ROBOT_MSG;
      case 2: return USER_MSG;
      case 3: return NoChat_MSG;
      // Numbers outside 0 to 3 return null instead of throwing, so a caller must check for null
      // before using the result.
      default: return null;
    }
  }
}
