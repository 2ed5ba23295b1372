/*
 * Wire enum of system broadcast room numbers, mapping None to 0 and PlatformBroadcast to 100;
 * ADAPTER carries these numbers on the wire.
 */
package com.tencent.trpcprotocol.ilive.commonNotify.commonNotify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 系统消息广播的系统房间号
 */
public enum SystemBroadcastRoomid implements WireEnum {
  /**
   * 无
   */
  None(0),

  /**
   * 平台广播
   */
  PlatformBroadcast(100);

  public static final ProtoAdapter<SystemBroadcastRoomid> ADAPTER = ProtoAdapter.newEnumAdapter(SystemBroadcastRoomid.class);

  private final int value;

  SystemBroadcastRoomid(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static SystemBroadcastRoomid fromValue(int value) {
    switch (value) {
      case 0: return None;
      case 100: return PlatformBroadcast;
      // Any other number gives null, so callers must handle a null result.
      default: return null;
    }
  }
}
