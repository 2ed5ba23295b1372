/*
 * Lists the report categories for an anchor, each tied to the integer that represents it on the
 * wire. fromValue maps an integer back to its constant, and the Wire adapter uses these numbers
 * when it encodes and decodes.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ReportAnchorType implements WireEnum {
  REPORT_ANCHOR_TYPE_NONE(0),

  REPORT_ANCHOR_LIVE_CONTENT(1),

  REPORT_ANCHOR_LIVE_COVER(2),

  REPORT_ANCHOR_TYPE_SPEAK(3),

  REPORT_ANCHOR_TYPE_AVATAR(4),

  REPORT_ANCHOR_TYPE_NICKNAME(5),

  REPORT_ANCHOR_TYPE_UNDER_AGE(6),

  REPORT_ANCHOR_TYPE_OTHER(7);

  /**
   * A wire number with no constant raises EnumConstantNotFoundException during decode;
   * ReportAnchorReq catches it and keeps the number.
   */
  public static final ProtoAdapter<ReportAnchorType> ADAPTER = ProtoAdapter.newEnumAdapter(ReportAnchorType.class);

  private final int value;

  ReportAnchorType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ReportAnchorType fromValue(int value) {
    switch (value) {
      case 0: return REPORT_ANCHOR_TYPE_NONE;
      case 1: return REPORT_ANCHOR_LIVE_CONTENT;
      case 2: return REPORT_ANCHOR_LIVE_COVER;
      case 3: return REPORT_ANCHOR_TYPE_SPEAK;
      case 4: return REPORT_ANCHOR_TYPE_AVATAR;
      case 5: return REPORT_ANCHOR_TYPE_NICKNAME;
      case 6: return REPORT_ANCHOR_TYPE_UNDER_AGE;
      case 7: return REPORT_ANCHOR_TYPE_OTHER;
      // Any number outside 0 to 7 gives null here rather than an exception.
      default: return null;
    }
  }
}
