/*
 * Protobuf enum of single-match outcomes, each constant tied to its wire number through getValue
 * and fromValue.
 */
package com.tencent.trpcprotocol.bbg.game_match.game_match;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SingleMatchResult implements WireEnum {
  DEFAULT(0),

  SUCCESS(1),

  NO_MATCHING_ROOM(2);

  public static final ProtoAdapter<SingleMatchResult> ADAPTER = ProtoAdapter.newEnumAdapter(SingleMatchResult.class);

  private final int value;

  SingleMatchResult(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant; any number other than 0, 1 or 2 returns null.
   */
  public static SingleMatchResult fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return SUCCESS;
      case 2: return NO_MATCHING_ROOM;
      default: return null;
    }
  }
}
