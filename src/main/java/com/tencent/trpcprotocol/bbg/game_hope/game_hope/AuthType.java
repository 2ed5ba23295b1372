/*
 * Maps the wire numbers 0, 1 and 2 to constants through fromValue and back through getValue.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AuthType implements WireEnum {
  AUTH_TYPE_UNDEFINED(0),

  AUTH_TYPE_WX_OPEN(1),

  AUTH_TYPE_QQ_OPEN(2);

  public static final ProtoAdapter<AuthType> ADAPTER = ProtoAdapter.newEnumAdapter(AuthType.class);

  private final int value;

  AuthType(int value) {
    this.value = value;
  }

  public static AuthType fromValue(int value) {
    switch(value) {
      case 0: return AUTH_TYPE_UNDEFINED;
      case 1: return AUTH_TYPE_WX_OPEN;
      case 2: return AUTH_TYPE_QQ_OPEN;
      // A null here marks an unlisted number; message decoders then store that number as an
      // unknown field instead of failing.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
