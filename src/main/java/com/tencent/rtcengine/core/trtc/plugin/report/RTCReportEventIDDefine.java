/*
 * Names the report events by the strings they are sent under: entering, leaving, linking and
 * unlinking the main room; entering, leaving and linking a sub-room; starting to push; and
 * periodic statistics.
 */
package com.tencent.rtcengine.core.trtc.plugin.report;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RTCReportEventIDDefine {

    public static final String RTC_EVENT_ENTER_ROOM_REPORT = "enterroom";
    public static final String RTC_EVENT_EXIT_ROOM_REPORT = "exitroom";
    public static final String RTC_EVENT_CONNECT_ROOM_REPORT = "linkroom";
    public static final String RTC_EVENT_DISCONNECT_ROOM_REPORT = "unlinkroom";
    public static final String RTC_EVENT_ENTER_SUBROOM_REPORT = "entersubroom";
    public static final String RTC_EVENT_EXIT_SUBROOM_REPORT = "exitsubroom";
    public static final String RTC_EVENT_CONNECT_SUBROOM_REPORT = "linksubroom";
    public static final String RTC_EVENT_START_PUSH_REPORT = "startpush";
    public static final String RTC_EVENT_STATISTICS_REPORT = "statistics";

    /**
     * Source retention drops this marker at compile time, so it documents intent only.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RTCReportEventID {}


}
