/*
 * Enumerates the two usage scenes, personal page (0) and room page (1), with ADAPTER for the
 * protobuf runtime. fromValue maps a number back to a scene and returns null for any other number,
 * e.g. 2.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 使用场景：个人页、房间页
 */
public enum Scene implements WireEnum {
  PERSONAL_PAGE(0),

  ROOM_PAGE(1);

  public static final ProtoAdapter<Scene> ADAPTER = ProtoAdapter.newEnumAdapter(Scene.class);

  private final int value;

  Scene(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Scene fromValue(int value) {
    switch (value) {
      case 0: return PERSONAL_PAGE;
      case 1: return ROOM_PAGE;
      default: return null;
    }
  }
}
