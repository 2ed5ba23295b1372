/*
 * Wire enum that maps token key kinds to the protobuf numbers 0 to 6. ADAPTER uses getValue for
 * the number on the wire, and fromValue maps a number back to a constant.
 */
package com.tencent.spp_rpc.bazel;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TokenKeyType implements WireEnum {
  TOKEN_KEY_TYPE_UNSPECIFIED(0),

  TOKEN_KEY_TYPE_QQ_HULIAN(1),

  TOKEN_KEY_TYPE_QQ_CODE(2),

  TOKEN_KEY_TYPE_WX(3),

  TOKEN_KEY_TYPE_WX_CODE(4),

  TOKEN_KEY_TYPE_VUID(5),

  TOKEN_KEY_TYPE_VIDEO_SERVER_TOKEN(6);

  public static final ProtoAdapter<TokenKeyType> ADAPTER = ProtoAdapter.newEnumAdapter(TokenKeyType.class);

  private final int value;

  private TokenKeyType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static TokenKeyType fromValue(int value) {
    switch (value) {
      case 0: return TOKEN_KEY_TYPE_UNSPECIFIED;
      case 1: return TOKEN_KEY_TYPE_QQ_HULIAN;
      case 2: return TOKEN_KEY_TYPE_QQ_CODE;
      case 3: return TOKEN_KEY_TYPE_WX;
      case 4: return TOKEN_KEY_TYPE_WX_CODE;
      case 5: return TOKEN_KEY_TYPE_VUID;
      case 6: return TOKEN_KEY_TYPE_VIDEO_SERVER_TOKEN;
      // Numbers outside 0 to 6 map to null, so fromValue(7) returns null rather than throwing.
      default: return null;
    }
  }
}
