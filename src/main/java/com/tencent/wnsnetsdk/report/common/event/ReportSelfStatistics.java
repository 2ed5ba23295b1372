package com.tencent.wnsnetsdk.report.common.event;

/**
 * Keys buildRecord adds to each record's ext field. Changing one renames that field in every
 * record.
 */
public class ReportSelfStatistics {
    public static final String UAParam_IMEI = "A2";
    public static final String UAParam_MODEL = "A10";
    public static final String UAParam_BRAND = "A9";
    public static final String UAParam_UID = "A1";

}
