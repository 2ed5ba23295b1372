/*
 * Fallback values used when building aggregation flags for events with no account id or
 * description.
 */
package com.tencent.qmethod.privacyevent.report.api;

public class ReportConstant {

    public static final String DEFAULT_ACCOUNT_ID = "0";
    public static final String DEFAULT_DESC = "";
}
