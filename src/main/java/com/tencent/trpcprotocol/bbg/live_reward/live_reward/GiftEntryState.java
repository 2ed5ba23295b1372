/*
 * A Wire enum that maps wire numbers 0, 1 and 2 to three gift-entry states, with an adapter and
 * lookup by number.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GiftEntryState implements WireEnum {
  UNKNOWN_GIFT_ENTRY(0),

  NOT_HAVE_GIFT_ENTRY(1),

  HAVE_GIFT_ENTRY(2);

  public static final ProtoAdapter<GiftEntryState> ADAPTER = ProtoAdapter.newEnumAdapter(GiftEntryState.class);

  private final int value;

  GiftEntryState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers outside 0 to 2, such as 3, return null rather than throwing.
   */
  public static GiftEntryState fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_GIFT_ENTRY;
      case 1: return NOT_HAVE_GIFT_ENTRY;
      case 2: return HAVE_GIFT_ENTRY;
      default: return null;
    }
  }
}
