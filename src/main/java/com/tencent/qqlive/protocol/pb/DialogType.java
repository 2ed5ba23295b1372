/*
 * Maps each DialogType constant to its fixed protobuf number and back, and provides an adapter
 * that reads and writes the enum on the wire.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Kind of dialog a BizInitRequest asks about; its number keys the request params and the response info.
 */
public enum DialogType implements WireEnum {
  DIALOG_TYPE_UNSPECIFIED(0),

  DIALOG_TYPE_TEST_FLIGHT(1);

  public static final ProtoAdapter<DialogType> ADAPTER = ProtoAdapter.newEnumAdapter(DialogType.class);

  private final int value;

  DialogType(int value) {
    this.value = value;
  }

  /**
   * Any number not listed, such as 2, gives null instead of an exception, so callers must handle a
   * missing constant.
   */
  public static DialogType fromValue(int value) {
    switch (value) {
      case 0: return DIALOG_TYPE_UNSPECIFIED;
      case 1: return DIALOG_TYPE_TEST_FLIGHT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
