/*
 * Wire enum of response result codes: 0 for success and two error numbers, each mapped to its
 * protobuf value.
 */
package com.tencent.trpcprotocol.bbg.heart_beat_report;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RetCode implements WireEnum {
  RET_CODE_OK(0),

  RET_CODE_REDISKEY_NOT_EXIST(10001),

  RET_CODE_INTERNAL_SERVER_ERROR(10002);

  public static final ProtoAdapter<RetCode> ADAPTER = ProtoAdapter.newEnumAdapter(RetCode.class);

  private final int value;

  RetCode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any other number, including an unlisted error code, returns null.
   */
  public static RetCode fromValue(int value) {
    switch (value) {
      case 0: return RET_CODE_OK;
      case 10001: return RET_CODE_REDISKEY_NOT_EXIST;
      case 10002: return RET_CODE_INTERNAL_SERVER_ERROR;
      default: return null;
    }
  }
}
