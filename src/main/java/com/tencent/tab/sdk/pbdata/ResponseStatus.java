/*
 * Lists the status codes a response can carry, each tied to the integer written on the wire, with
 * fromValue mapping wire numbers back to constants.
 */
package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ResponseStatus implements WireEnum {
  SUCCESS(0),

  NO_PERMISSION(1),

  TRAFFIC_LIMIT(2),

  APP_ID_ERR(3),

  SERVER_ERR(4);

  public static final ProtoAdapter<ResponseStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ResponseStatus.class);

  private final int value;

  ResponseStatus(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 4; RconfigResponse.decode keeps such numbers as
   * unknown fields instead of a status.
   */
  public static ResponseStatus fromValue(int value) {
    switch (value) {
      case 0: return SUCCESS;
      case 1: return NO_PERMISSION;
      case 2: return TRAFFIC_LIMIT;
      case 3: return APP_ID_ERR;
      case 4: return SERVER_ERR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
