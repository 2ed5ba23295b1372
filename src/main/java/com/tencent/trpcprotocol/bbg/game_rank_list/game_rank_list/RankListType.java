/*
 * Enum for rank list kinds; its only constant maps to wire number 0, and ADAPTER encodes each
 * constant by getValue().
 */
package com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RankListType implements WireEnum {
  RANK_LIST_TYPE_TEAM(0);

  public static final ProtoAdapter<RankListType> ADAPTER = ProtoAdapter.newEnumAdapter(RankListType.class);

  private final int value;

  private RankListType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number other than 0, which makes the Wire enum adapter fail on unknown
   * values.
   */
  public static RankListType fromValue(int value) {
    switch (value) {
      case 0: return RANK_LIST_TYPE_TEAM;
      default: return null;
    }
  }
}
