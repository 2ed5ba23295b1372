/*
 * Lists the asset kinds that AssetsTab.type can hold, each tied to its protobuf number through
 * getValue(), with ADAPTER reading and writing them.
 */
package com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AssetsType implements WireEnum {
  UNKNOWN(0),
  AVARTAR_FRAME(1),
  ROOM_BACKGROUND(2);

  public static final ProtoAdapter<AssetsType> ADAPTER = ProtoAdapter.newEnumAdapter(AssetsType.class);

  private final int value;

  private AssetsType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers outside 0 to 2 return null instead of throwing.
   */
  public static AssetsType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return AVARTAR_FRAME;
      case 2: return ROOM_BACKGROUND;
      default: return null;
    }
  }
}
