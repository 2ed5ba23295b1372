/*
 * Maps user sex protobuf numbers 0, 1 and 2 to constants. getValue gives the number written on the
 * wire, and fromValue reverses it, returning null for any number outside 0 to 2.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserSex implements WireEnum {
  USER_SEX_NONE(0),

  USER_SEX_MALE(1),

  USER_SEX_FEMALE(2);

  public static final ProtoAdapter<UserSex> ADAPTER = ProtoAdapter.newEnumAdapter(UserSex.class);

  private final int value;

  UserSex(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static UserSex fromValue(int value) {
    switch (value) {
      case 0: return USER_SEX_NONE;
      case 1: return USER_SEX_MALE;
      case 2: return USER_SEX_FEMALE;
      default: return null;
    }
  }
}
