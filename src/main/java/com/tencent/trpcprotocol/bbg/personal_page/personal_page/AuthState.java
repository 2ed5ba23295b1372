/*
 * Two-value Wire enum, UNKONOW_AUTH as 0 and HAVE_AUTHED as 1, whose ADAPTER converts between the
 * constants and their wire numbers.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AuthState implements WireEnum {
  UNKONOW_AUTH(0),

  HAVE_AUTHED(1);

  public static final ProtoAdapter<AuthState> ADAPTER = ProtoAdapter.newEnumAdapter(AuthState.class);

  private final int value;

  private AuthState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static AuthState fromValue(int value) {
    switch (value) {
      case 0: return UNKONOW_AUTH;
      case 1: return HAVE_AUTHED;
      // Numbers other than 0 and 1 give null rather than throwing.
      default: return null;
    }
  }
}
