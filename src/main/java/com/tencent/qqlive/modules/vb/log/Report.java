/*
 * Sends named events with string maps to one static IVBLogReport sink that is set through
 * setReport. It also offers helpers that build the map for log-file creation and for log-check
 * failures. Events are dropped silently while no sink is set.
 */
package com.tencent.qqlive.modules.vb.log;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据上报接口
 *
 */

public class Report {

    /**
     * Shared by every caller; a later setReport replaces the earlier sink, and null turns
     * reporting off.
     */
    private static IVBLogReport sReport;

    public static void report(String eventName, Map<String, String> map) {
        if (sReport != null) {
            sReport.report(eventName, map);
        }
    }

    public static void setReport(IVBLogReport report) {
        Report.sReport = report;
    }

    public static void reportLogFileCreate(String state) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("step", "vb_log_file_create");
        hashMap.put("state", state);
        report("vb_log_event", hashMap);
    }

    public static void reportCheckFrequencyError(String tag) {
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("state", "frequency_error");
        hashMap.put("error_log_tags", tag);
        report("vb_log_check", hashMap);
    }

    public static void reportCheckTagsError(String tag, String content) {
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("state", "tags_error");
        hashMap.put("error_log_tags", tag);
        hashMap.put("error_log_content", content);
        report("vb_log_check", hashMap);
    }
}
