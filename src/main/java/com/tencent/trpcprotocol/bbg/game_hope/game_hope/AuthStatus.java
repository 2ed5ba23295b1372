/*
 * Maps the wire numbers 0, -1 and 1 to constants and back; fromValue returns null for any number
 * not listed.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AuthStatus implements WireEnum {
  /**
   * 未知
   */
  AUTH_STATUS_UNKNOWN(0),

  /**
   * A negative number is written as a sign-extended varint, so -1 takes ten bytes on the wire,
   * while 0 and 1 take one.
   */
  AUTH_STATUS_FALSE(-1),

  AUTH_STATUS_TRUE(1);

  public static final ProtoAdapter<AuthStatus> ADAPTER = ProtoAdapter.newEnumAdapter(AuthStatus.class);

  private final int value;

  AuthStatus(int value) {
    this.value = value;
  }

  public static AuthStatus fromValue(int value) {
    switch(value) {
      case 0: return AUTH_STATUS_UNKNOWN;
      case -1: return AUTH_STATUS_FALSE;
      case 1: return AUTH_STATUS_TRUE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
