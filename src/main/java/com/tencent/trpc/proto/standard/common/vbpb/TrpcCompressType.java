/*
 * Lists the data compression choices as Wire enum constants numbered 0 to 2, with ADAPTER writing
 * each constant as its getValue number.
 */
package com.tencent.trpc.proto.standard.common.vbpb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
* 数据压缩类型
*/
public enum TrpcCompressType implements WireEnum {
  /**
  * 默认不压缩
  */
  TRPC_DEFAULT_COMPRESS(0),

  /**
  * gzip 压缩
  */
  TRPC_GZIP_COMPRESS(1),

  /**
  * snappy 压缩
  */
  TRPC_SNAPPY_COMPRESS(2);

  public static final ProtoAdapter<TrpcCompressType> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcCompressType.class);

  private final int value;

  TrpcCompressType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static TrpcCompressType fromValue(int value) {
    // Reverses getValue; 3, or any other number outside 0 to 2, returns null.
    switch (value) {
      case 0: return TRPC_DEFAULT_COMPRESS;
      case 1: return TRPC_GZIP_COMPRESS;
      case 2: return TRPC_SNAPPY_COMPRESS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
