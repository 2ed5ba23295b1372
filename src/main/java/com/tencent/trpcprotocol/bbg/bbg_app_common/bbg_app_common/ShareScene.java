/*
 * Share scenes numbered 0 to 2 on the wire. getValue gives the number ADAPTER writes, and
 * fromValue turns a number back into its constant.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ShareScene implements WireEnum {
  SHARESCENE_NONE(0),

  SHARESCENE_INVITE_JOIN(1),

  SHARESCENE_SHARE_ROOM(2);

  public static final ProtoAdapter<ShareScene> ADAPTER = ProtoAdapter.newEnumAdapter(ShareScene.class);

  private final int value;

  ShareScene(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ShareScene fromValue(int value) {
    switch (value) {
      case 0: return SHARESCENE_NONE;
      case 1: return SHARESCENE_INVITE_JOIN;
      case 2: return SHARESCENE_SHARE_ROOM;
      // Unmapped numbers, for example 3, return null instead of throwing.
      default: return null;
    }
  }
}
