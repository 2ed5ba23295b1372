/*
 * Sends accompanied-watch start and finish events to a data-report service. Four public entry
 * points each fix the side (anchor or audience) and the report type. All four then share one
 * private routine, which logs the call and builds a single report task. That task carries the
 * status, the side and the JSON info as a string, all under one event name.
 */
package com.tencent.ilivesdk.multiaccompanywatchserviceinterface;

import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LiveLogger;

import org.json.JSONObject;

public class MultiAccompanyReporter {
    private static final String TAG = "MultiAccompanyReporter";
    private static final String EVENT_NAME = "live_accompany_watch_status";

    private static final String KEY_STATUS = "status";
    private static final String KEY_SIDE = "side";
    private static final String KEY_INFO = "anchor_audience_info";

    private static final String VALUE_STATUS_ON = "on";
    private static final String VALUE_STATUS_OFF = "off";

    private static final String VALUE_SIDE_ANCHOR = "anchor";
    private static final String VALUE_SIDE_AUDIENCE = "audience";


    public static void reportAnchorAccompanyStart(DataReportInterface dataReportInterface, JSONObject jsonObject) {
        reportAccompany(dataReportInterface, ReportType.START, jsonObject, true);
    }

    public static void reportAnchorAccompanyFinish(DataReportInterface dataReportInterface, JSONObject jsonObject) {
        reportAccompany(dataReportInterface, ReportType.FINISH, jsonObject, true);
    }

    public static void reportAudienceAccompanyStart(DataReportInterface dataReportInterface, JSONObject jsonObject) {
        reportAccompany(dataReportInterface, ReportType.START, jsonObject, false);
    }

    public static void reportAudienceAccompanyFinish(DataReportInterface dataReportInterface, JSONObject jsonObject) {
        reportAccompany(dataReportInterface, ReportType.FINISH, jsonObject, false);
    }

    /**
     * Returns silently when the reporter is null. A null JSON object is sent as an empty string
     * rather than failing, so callers may omit extra info. For example, an anchor start with null
     * info reports status on, side anchor and an empty info value.
     */
    private static void reportAccompany(DataReportInterface dataReportService, ReportType reportType, JSONObject jsonObject, boolean isAnchor) {
        if (dataReportService == null) {
            return;
        }

        LiveLogger.i(TAG, "reportAccompany, reportType = " + reportType.name() + ", isAnchor = " + isAnchor + ", " + "extInfo = " + jsonObject);
        dataReportService.newDTReportTask()
                .addKeyValue(KEY_STATUS, getStatus(reportType))
                .addKeyValue(KEY_SIDE, isAnchor ? VALUE_SIDE_ANCHOR : VALUE_SIDE_AUDIENCE)
                .addKeyValue(KEY_INFO, jsonObject != null ? jsonObject.toString() : "")
                .report(EVENT_NAME);
    }

    /**
     * START maps to on and FINISH maps to off. With only these two enum values the default branch
     * cannot be reached; if more values are added, they will also report on.
     */
    private static String getStatus(ReportType reportType) {
        String status;
        switch (reportType) {
            case START:
                status = VALUE_STATUS_ON;
                break;
            case FINISH:
                status = VALUE_STATUS_OFF;
                break;
            default:
                status = VALUE_STATUS_ON;
                break;
        }
        return status;
    }

    public enum ReportType{
        START, FINISH
    }
}
