/*
 * Lists the three round states as wire enum constants whose numbers 0, 1 and 2 are what gets
 * encoded.
 */
package com.tencent.trpcprotocol.bbg.round_lst.round_lst;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 回合状态
 */
public enum RoundStatus implements WireEnum {
  /**
   * 回合未开始
   */
  ROUND_STATUS_NONE(0),

  /**
   * 回合已开始
   */
  ROUND_STATUS_BEGIN(1),

  /**
   * 回合已结束
   */
  ROUND_STATUS_END(2);

  public static final ProtoAdapter<RoundStatus> ADAPTER = ProtoAdapter.newEnumAdapter(RoundStatus.class);

  private final int value;

  RoundStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant, for example 2 gives ROUND_STATUS_END; any number
   * outside 0 to 2 gives null, so callers must handle null.
   */
  public static RoundStatus fromValue(int value) {
    switch (value) {
      case 0: return ROUND_STATUS_NONE;
      case 1: return ROUND_STATUS_BEGIN;
      case 2: return ROUND_STATUS_END;
      default: return null;
    }
  }
}
