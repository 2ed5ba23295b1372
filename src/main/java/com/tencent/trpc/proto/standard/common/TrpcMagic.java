/*
 * Pairs the two magic constants with their wire numbers and converts between a number and its
 * constant in both directions.
 */
package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * tRPC 帧头的魔数
 */
public enum TrpcMagic implements WireEnum {
  TRPC_DEFAULT_NONE(0),

  TRPC_MAGIC_VALUE(2352);

  public static final ProtoAdapter<TrpcMagic> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcMagic.class);

  private final int value;

  TrpcMagic(int value) {
    this.value = value;
  }

  /**
   * Only 0 and 2352 match a constant; every other number returns null.
   */
  public static TrpcMagic fromValue(int value) {
    switch (value) {
      case 0: return TRPC_DEFAULT_NONE;
      case 2352: return TRPC_MAGIC_VALUE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
