/*
 * Lists the five viewer types with their protobuf numbers 0 to 4, which ViewerInfo reads and
 * writes as field 2.
 */
package com.tencent.trpcprotocol.bbg.room_viewer.room_viewer;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 观众类型
 */
public enum ViewerType implements WireEnum {
  DEFAULT(0),

  ROOM_OWNER(1),

  PLAYER(2),

  VISITER_CAN_UP(3),

  VISITER_NOCAN_UP(4);

  public static final ProtoAdapter<ViewerType> ADAPTER = ProtoAdapter.newEnumAdapter(ViewerType.class);

  private final int value;

  private ViewerType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ViewerType fromValue(int value) {
    // For any number outside 0 to 4 this returns null, which makes ADAPTER.decode throw
    // EnumConstantNotFoundException; ViewerInfo.decode catches that exception.
    switch (value) {
      case 0: return DEFAULT;
      case 1: return ROOM_OWNER;
      case 2: return PLAYER;
      case 3: return VISITER_CAN_UP;
      case 4: return VISITER_NOCAN_UP;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
