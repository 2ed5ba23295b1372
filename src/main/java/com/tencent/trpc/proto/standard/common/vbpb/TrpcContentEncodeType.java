/*
 * Lists the request and response body encodings as Wire enum constants numbered 0 to 4. getValue
 * gives the wire number, and fromValue goes back from it.
 */
package com.tencent.trpc.proto.standard.common.vbpb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
* 请求/响应数据编码方式
*/
public enum TrpcContentEncodeType implements WireEnum {
  /**
  * 默认为 pb 编码
  */
  TRPC_PROTO_ENCODE(0),

  /**
  * jce 编码
  */
  TRPC_JCE_ENCODE(1),

  /**
  * json 编码
  */
  TRPC_JSON_ENCODE(2),

  /**
  * flatbuffer 编码
  */
  TRPC_FLATBUFFER_ENCODE(3),

  /**
  * 不编码
  */
  TRPC_NOOP_ENCODE(4);

  public static final ProtoAdapter<TrpcContentEncodeType> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcContentEncodeType.class);

  private final int value;

  TrpcContentEncodeType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static TrpcContentEncodeType fromValue(int value) {
    // A number with no constant, such as 5, returns null instead of throwing, so an unexpected
    // encoding number reaches the caller as null.
    switch (value) {
      case 0: return TRPC_PROTO_ENCODE;
      case 1: return TRPC_JCE_ENCODE;
      case 2: return TRPC_JSON_ENCODE;
      case 3: return TRPC_FLATBUFFER_ENCODE;
      case 4: return TRPC_NOOP_ENCODE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
