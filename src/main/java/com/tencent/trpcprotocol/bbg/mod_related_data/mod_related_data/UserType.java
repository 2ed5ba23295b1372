/*
 * Gives the user types a GetUserType reply can carry, each tied to its protobuf number, 0 to 2.
 */
package com.tencent.trpcprotocol.bbg.mod_related_data.mod_related_data;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserType implements WireEnum {
  /**
   * 未指定用户类型
   */
  USER_TYPE_NONE(0),

  /**
   * 新用户
   */
  USER_TYPE_NEW(1),

  /**
   * 老用户
   */
  USER_TYPE_OLD(2);

  /**
   * Wire builds this adapter from the enum, and it maps numbers through fromValue.
   */
  public static final ProtoAdapter<UserType> ADAPTER = ProtoAdapter.newEnumAdapter(UserType.class);

  private final int value;

  private UserType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number other than 0, 1 or 2 returns null. The adapter turns that null into the exception
   * GetUserTypeRsp catches.
   */
  public static UserType fromValue(int value) {
    switch (value) {
      case 0: return USER_TYPE_NONE;
      case 1: return USER_TYPE_NEW;
      case 2: return USER_TYPE_OLD;
      default: return null;
    }
  }
}
