/*
 * Lists three game event kinds with their protobuf numbers 0 to 2; ADAPTER converts between
 * constants and numbers through getValue.
 */
package com.tencent.trpcprotocol.bbg.game_room.game_room;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GameEventType implements WireEnum {
  /**
   * 事件类型无
   */
  NONE(0),

  CLOUD_DEVICE_SUCC(1),

  CLOUD_DEVICE_FAIL(2);

  public static final ProtoAdapter<GameEventType> ADAPTER = ProtoAdapter.newEnumAdapter(GameEventType.class);

  private final int value;

  GameEventType(int value) {
    this.value = value;
  }

  /**
   * Maps 0, 1 and 2 to their constants and returns null for any other number, for example 3.
   */
  public static GameEventType fromValue(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return CLOUD_DEVICE_SUCC;
      case 2: return CLOUD_DEVICE_FAIL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
