/*
 * Lists the call modes that a header's call_type number can carry. Each constant holds its wire
 * number: getValue and ADAPTER turn a constant into that number, and fromValue maps a number back
 * to a constant.
 */
package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Call modes carried in the call_type header field; values are the numbers written on the wire.
 */
public enum TrpcCallType implements WireEnum {
  /**
  * 默认 unary 调用
  */
  TRPC_UNARY_CALL(0),

  /**
  * oneway 调用
  */
  TRPC_ONEWAY_CALL(1),

  /**
  * client-side Streaming
  */
  TRPC_CLIENT_STREAM_CALL(2),

  /**
  * server-side Streaming
  */
  TRPC_SERVER_STREAM_CALL(3),

  /**
  * Bi-directional Streaming
  */
  TRPC_BIDI_STREAM_CALL(4);

  public static final ProtoAdapter<TrpcCallType> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcCallType.class);

  private final int value;

  TrpcCallType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static TrpcCallType fromValue(int value) {
    // A number with no constant gives null rather than an exception; for example, fromValue(5) is
    // null, so callers must check the result before using it.
    switch (value) {
      case 0: return TRPC_UNARY_CALL;
      case 1: return TRPC_ONEWAY_CALL;
      case 2: return TRPC_CLIENT_STREAM_CALL;
      case 3: return TRPC_SERVER_STREAM_CALL;
      case 4: return TRPC_BIDI_STREAM_CALL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
