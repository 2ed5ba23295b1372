/*
 * Wire enum for the status a toggle or config response reports. Only RES_STATUS_SUCCESS (1) is a
 * success; 0 is unspecified and 2 to 5 each name a failure kind. fromValue returns null for any
 * other number.
 */
package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Status of a toggle or remote config response; the wire number is the constructor argument.
 */
public enum ServerResponseStatus implements WireEnum {
  RES_STATUS_UNSPECIFIED(0),

  RES_STATUS_SUCCESS(1),

  RES_STATUS_NO_PERMISSION(2),

  RES_STATUS_TRAFFIC_LIMIT(3),

  RES_STATUS_APP_ID_ERR(4),

  RES_STATUS_SERVER_ERR(5);

  /**
   * Wire's enum adapter for reading and writing this status as protobuf bytes.
   */
  public static final ProtoAdapter<ServerResponseStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ServerResponseStatus.class);

  private final int value;

  ServerResponseStatus(int value) {
    this.value = value;
  }

  public static ServerResponseStatus fromValue(int value) {
    switch (value) {
      case 0: return RES_STATUS_UNSPECIFIED;
      case 1: return RES_STATUS_SUCCESS;
      case 2: return RES_STATUS_NO_PERMISSION;
      case 3: return RES_STATUS_TRAFFIC_LIMIT;
      case 4: return RES_STATUS_APP_ID_ERR;
      case 5: return RES_STATUS_SERVER_ERR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
