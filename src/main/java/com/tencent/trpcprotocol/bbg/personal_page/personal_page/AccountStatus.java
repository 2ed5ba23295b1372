/*
 * Wire enum with the single constant ACCOUNT_DEFAULT, numbered 0. ADAPTER maps it to and from that
 * number through getValue and fromValue.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AccountStatus implements WireEnum {
  ACCOUNT_DEFAULT(0);

  public static final ProtoAdapter<AccountStatus> ADAPTER = ProtoAdapter.newEnumAdapter(AccountStatus.class);

  private final int value;

  private AccountStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static AccountStatus fromValue(int value) {
    switch (value) {
      case 0: return ACCOUNT_DEFAULT;
      // Any other number yields null, not an exception.
      default: return null;
    }
  }
}
