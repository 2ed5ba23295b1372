/*
 * Lists the two frame states, each tied to a wire number that getValue returns and fromValue maps
 * back to the constant.
 */
package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * tRPC 帧状态
 */
public enum TrpcDataFrameState implements WireEnum {
  TRPC_NO_STATE(0),

  TRPC_STREAM_FINISH(1);

  public static final ProtoAdapter<TrpcDataFrameState> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcDataFrameState.class);

  private final int value;

  TrpcDataFrameState(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0 or 1 yields null, not an error, so callers must check the result.
   */
  public static TrpcDataFrameState fromValue(int value) {
    switch (value) {
      case 0: return TRPC_NO_STATE;
      case 1: return TRPC_STREAM_FINISH;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
