/*
 * Maps the wire integers 0 and 1 to the two constants and back, so Wire can encode and decode this
 * enum through ADAPTER.
 */
package com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ThirdGameAuthStatus implements WireEnum {
  DEFAULT(0),

  TRUE(1);

  public static final ProtoAdapter<ThirdGameAuthStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ThirdGameAuthStatus.class);

  private final int value;

  private ThirdGameAuthStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ThirdGameAuthStatus fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return TRUE;
      // Any other number gives null, not an exception.
      default: return null;
    }
  }
}
