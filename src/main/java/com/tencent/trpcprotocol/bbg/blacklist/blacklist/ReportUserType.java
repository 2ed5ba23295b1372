/*
 * An enum of report categories, each tied to a fixed wire number that ADAPTER reads and writes.
 * fromValue maps numbers back to constants, and an unlisted number yields null.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ReportUserType implements WireEnum {
  REPORT_USER_TYPE_NONE(0),

  REPORT_USER_TYPE_JUNK_AD(10001),

  REPORT_USER_TYPE_VULGAR(10002),

  REPORT_USER_TYPE_REACTIONARY(10003),

  REPORT_USER_TYPE_CURSE(10004),

  REPORT_USER_TYPE_RUMOR(10005),

  REPORT_USER_TYPE_HORROR(10006),

  REPORT_USER_TYPE_VIOLENCE(10007),

  REPORT_USER_TYPE_HARASS(10008),

  REPORT_USER_TYPE_OTHER(99999);

  public static final ProtoAdapter<ReportUserType> ADAPTER = ProtoAdapter.newEnumAdapter(ReportUserType.class);

  private final int value;

  ReportUserType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * The numbers are sparse: 0, then 10001 to 10008, then 99999. Any value in between, such as
   * 10009, falls to default and returns null.
   */
  public static ReportUserType fromValue(int value) {
    switch (value) {
      case 0: return REPORT_USER_TYPE_NONE;
      case 10001: return REPORT_USER_TYPE_JUNK_AD;
      case 10002: return REPORT_USER_TYPE_VULGAR;
      case 10003: return REPORT_USER_TYPE_REACTIONARY;
      case 10004: return REPORT_USER_TYPE_CURSE;
      case 10005: return REPORT_USER_TYPE_RUMOR;
      case 10006: return REPORT_USER_TYPE_HORROR;
      case 10007: return REPORT_USER_TYPE_VIOLENCE;
      case 10008: return REPORT_USER_TYPE_HARASS;
      case 99999: return REPORT_USER_TYPE_OTHER;
      default: return null;
    }
  }
}
