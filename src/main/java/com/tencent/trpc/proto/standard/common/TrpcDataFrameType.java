/*
 * Lists the unary and stream frame types with their wire numbers; fromValue and getValue convert
 * between a number and its constant.
 */
package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * tRPC 帧类型
 */
public enum TrpcDataFrameType implements WireEnum {
  TRPC_UNARY_FRAME(0),

  TRPC_STREAM_FRAME(1);

  public static final ProtoAdapter<TrpcDataFrameType> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcDataFrameType.class);

  private final int value;

  TrpcDataFrameType(int value) {
    this.value = value;
  }

  /**
   * Returns null for an unknown number such as 2, so callers must check the result.
   */
  public static TrpcDataFrameType fromValue(int value) {
    switch (value) {
      case 0: return TRPC_UNARY_FRAME;
      case 1: return TRPC_STREAM_FRAME;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
