/*
 * Relationship states that a follow field can carry, each tied to its protobuf enum number;
 * ADAPTER encodes a constant as that number.
 */
package com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FollowStatus implements WireEnum {
  DEFAULT(0),

  NOT_FOLLOW(1),

  HAS_FOLLOW(2),

  REVERSE_FOLLOW(3),

  TWOWAY_FOLLOW(4);

  public static final ProtoAdapter<FollowStatus> ADAPTER = ProtoAdapter.newEnumAdapter(FollowStatus.class);

  private final int value;

  FollowStatus(int value) {
    this.value = value;
  }

  public static FollowStatus fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return NOT_FOLLOW;
      case 2: return HAS_FOLLOW;
      case 3: return REVERSE_FOLLOW;
      case 4: return TWOWAY_FOLLOW;
      // Numbers outside 0–4 give null rather than an exception, so callers must check for it.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
