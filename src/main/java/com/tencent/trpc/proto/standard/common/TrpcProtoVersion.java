/*
 * Maps protocol version numbers to constants. Only version 0 is defined, and getValue gives that
 * number back.
 */
package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * tRPC 协议版本
 */
public enum TrpcProtoVersion implements WireEnum {
  TRPC_PROTO_V1(0);

  public static final ProtoAdapter<TrpcProtoVersion> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcProtoVersion.class);

  private final int value;

  TrpcProtoVersion(int value) {
    this.value = value;
  }

  /**
   * Any number except 0 yields null, so a higher version number is not recognised here.
   */
  public static TrpcProtoVersion fromValue(int value) {
    switch (value) {
      case 0: return TRPC_PROTO_V1;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
