/*
 * Protobuf enum of the two action kinds, FOLLOW as 0 and UNFOLLOW as 1, with ADAPTER converting
 * between constant and wire number.
 */
package com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ActionType implements WireEnum {
  FOLLOW(0),

  UNFOLLOW(1);

  public static final ProtoAdapter<ActionType> ADAPTER = ProtoAdapter.newEnumAdapter(ActionType.class);

  private final int value;

  ActionType(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0 or 1 maps to null.
   */
  public static ActionType fromValue(int value) {
    switch (value) {
      case 0: return FOLLOW;
      case 1: return UNFOLLOW;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
