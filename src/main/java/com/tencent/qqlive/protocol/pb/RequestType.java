/*
 * Pairs each RequestType constant with its protobuf number and converts numbers back to constants
 * for the wire adapter.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Kind of a BizInitRequest; the wire numbers must stay fixed.
 */
public enum RequestType implements WireEnum {
  REQUEST_TYPE_UNSPECIFIED(0),

  REQUEST_TYPE_DIALOG(1);

  public static final ProtoAdapter<RequestType> ADAPTER = ProtoAdapter.newEnumAdapter(RequestType.class);

  private final int value;

  RequestType(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0 or 1 gives null instead of throwing.
   */
  public static RequestType fromValue(int value) {
    switch (value) {
      case 0: return REQUEST_TYPE_UNSPECIFIED;
      case 1: return REQUEST_TYPE_DIALOG;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
