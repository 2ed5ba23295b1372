package com.tencent.trpc.proto.standard.common.vbpb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
* 框架扩展信息，按位使用，
* 如第二位为 trace 标记位，
* 则需要此协议包的扩展字段中，需要传递 trace 信息
*/
public enum TrpcMessageType implements WireEnum {
  /**
  * 默认包，不带其他扩展属性
  */
  TRPC_DEFAULT(0),

  /**
  * 传递染色 key，仅在与后台交互时候使用
  */
  TRPC_DYEING_MESSAGE(1),

  /**
  * 是否需要链路透传，仅在与后台交互时候使用
  */
  TRPC_TRACE_MESSAGE(2),

  /**
  * 多命名空间标记
  */
  TRPC_MULTI_ENV_MESSAGE(4),

  /**
  * 是否使用网格
  */
  TRPC_GRID_MESSAGE(8),

  /**
  * 是否自定义 SetName
  */
  TRPC_SETNAME_MESSAGE(16);

  public static final ProtoAdapter<TrpcMessageType> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcMessageType.class);

  private final int value;

  TrpcMessageType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static TrpcMessageType fromValue(int value) {
    switch (value) {
      case 0: return TRPC_DEFAULT;
      case 1: return TRPC_DYEING_MESSAGE;
      case 2: return TRPC_TRACE_MESSAGE;
      case 4: return TRPC_MULTI_ENV_MESSAGE;
      case 8: return TRPC_GRID_MESSAGE;
      case 16: return TRPC_SETNAME_MESSAGE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
