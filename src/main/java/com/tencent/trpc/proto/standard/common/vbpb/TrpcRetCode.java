/*
 * Lists result codes as Wire enum constants with sparse numbers: codes up to 31 carry server-side
 * names, 101 to 141 client-side names, and 999 the unknown-error case. getValue gives a constant's
 * number, and fromValue looks a number up, so the gaps matter when matching a code.
 */
package com.tencent.trpc.proto.standard.common.vbpb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TrpcRetCode implements WireEnum {
  /**
  * 成功
  */
  TRPC_INVOKE_SUCCESS(0),

  /**
  * 框架解码错误
  */
  TRPC_SERVER_DECODE_ERR(1),

  /**
  * 框架编码错误
  */
  TRPC_SERVER_ENCODE_ERR(2),

  /**
  * 服务端无此服务
  */
  TRPC_SERVER_NOSERVICE_ERR(11),

  /**
  * 服务端无此函数
  */
  TRPC_SERVER_NOFUNC_ERR(12),

  /**
  * 服务端调用超时
  */
  TRPC_SERVER_TIMEOUT_ERR(21),

  /**
  * 服务端限流 降级有需要应答包
  */
  TRPC_SERVER_OVERLOAD_ERR(22),

  /**
  * 服务端系统错误
  */
  TRPC_SERVER_SYSTEM_ERR(31),

  /**
  * 客户端调用超时
  */
  TRPC_CLIENT_INVOKE_TIMEOUT_ERR(101),

  /**
  * 上游连接断开连接
  */
  TRPC_CLIENT_CONNECT_ERR(111),

  /**
  * 客户端编码错误
  */
  TRPC_CLIENT_ENCODE_ERR(121),

  /**
  * 客户端解码错误
  */
  TRPC_CLIENT_DECODE_ERR(122),

  /**
  * 客户端路由错误
  */
  TRPC_CLIENT_ROUTER_ERR(131),

  /**
  * 其他网络错误
  */
  TRPC_CLINET_NETWORK_ERR(141),

  /**
  * 未知错误
  */
  TRPC_INVOKE_UNKNOWN_ERR(999);

  /**
   * ADAPTER writes each constant as its getValue number; for example, TRPC_SERVER_TIMEOUT_ERR is
   * written as 21.
   */
  public static final ProtoAdapter<TrpcRetCode> ADAPTER = ProtoAdapter.newEnumAdapter(TrpcRetCode.class);

  private final int value;

  TrpcRetCode(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static TrpcRetCode fromValue(int value) {
    // Case order has no effect in a switch, so 121 and 122, listed after 999, still match. A
    // number in a gap, such as 3, 13 or 100, returns null.
    switch (value) {
      case 0: return TRPC_INVOKE_SUCCESS;
      case 1: return TRPC_SERVER_DECODE_ERR;
      case 2: return TRPC_SERVER_ENCODE_ERR;
      case 11: return TRPC_SERVER_NOSERVICE_ERR;
      case 12: return TRPC_SERVER_NOFUNC_ERR;
      case 21: return TRPC_SERVER_TIMEOUT_ERR;
      case 22: return TRPC_SERVER_OVERLOAD_ERR;
      case 31: return TRPC_SERVER_SYSTEM_ERR;
      case 101: return TRPC_CLIENT_INVOKE_TIMEOUT_ERR;
      case 111: return TRPC_CLIENT_CONNECT_ERR;
      case 131: return TRPC_CLIENT_ROUTER_ERR;
      case 141: return TRPC_CLINET_NETWORK_ERR;
      case 999: return TRPC_INVOKE_UNKNOWN_ERR;
      case 121: return TRPC_CLIENT_ENCODE_ERR;
      case 122: return TRPC_CLIENT_DECODE_ERR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
