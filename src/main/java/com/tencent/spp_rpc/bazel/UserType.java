/*
 * Wire enum with a single constant numbered 0; fromValue returns it for 0 and null for any other
 * number, such as 1.
 */
package com.tencent.spp_rpc.bazel;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserType implements WireEnum {
  USER_TYPE_UNSPECIFIED(0);

  public static final ProtoAdapter<UserType> ADAPTER = ProtoAdapter.newEnumAdapter(UserType.class);

  private final int value;

  private UserType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static UserType fromValue(int value) {
    switch (value) {
      case 0: return USER_TYPE_UNSPECIFIED;
      default: return null;
    }
  }
}
