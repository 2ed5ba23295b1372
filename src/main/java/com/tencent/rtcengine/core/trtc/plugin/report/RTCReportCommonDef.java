/*
 * Supplies placeholder values that report records write back into fields when they reset them.
 */
package com.tencent.rtcengine.core.trtc.plugin.report;

public class RTCReportCommonDef {

    public static final String DEFAULT_STRING = "";
    public static final long DEFAULT_LONG = 0L;
    public static final int DEFAULT_INT = 0;
    public static final int DEFAULT_INT_NEGATIVE_1 = -1;
}
