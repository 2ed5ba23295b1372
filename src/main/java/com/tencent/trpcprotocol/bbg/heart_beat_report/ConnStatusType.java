/*
 * Two-value connection status enum; each constant's wire number is the int given in parentheses,
 * and ADAPTER reads and writes it as a varint.
 */
package com.tencent.trpcprotocol.bbg.heart_beat_report;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ConnStatusType implements WireEnum {
  /**
   * 连接关闭
   */
  CONN_STATUS_TYPE_CLOSE(0),

  /**
   * 连接打开
   */
  CONN_STATUS_TYPE_OPEN(1);

  public static final ProtoAdapter<ConnStatusType> ADAPTER = ProtoAdapter.newEnumAdapter(ConnStatusType.class);

  private final int value;

  ConnStatusType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant; any number other than 0 or 1, such as 2, returns
   * null.
   */
  public static ConnStatusType fromValue(int value) {
    switch (value) {
      case 0: return CONN_STATUS_TYPE_CLOSE;
      case 1: return CONN_STATUS_TYPE_OPEN;
      default: return null;
    }
  }
}
