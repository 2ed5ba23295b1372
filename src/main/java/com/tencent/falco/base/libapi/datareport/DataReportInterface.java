/*
 * Report service contract: init gives it an adapter from which app, user, room status, host data
 * and app key are read. Each new...Task method hands out a fresh task for one report kind (plain,
 * quality, audience quality, and their New forms). newDTReportTask instead gives the separate
 * IReportTask form, which reports by event name.
 */
package com.tencent.falco.base.libapi.datareport;

import java.util.Map;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

/**
 * Data reports of the live SDK. Each new task is filled by its setters and sent once.
 */
public interface DataReportInterface extends ServiceBaseInterface {
    void init(DataReportAdapter adapter);

    ReportTask newTask();

    ReportTask newQualityTask();

    ReportTask newQualityNewTask();

    ReportTask newAudQualityTask();

    ReportTask newAudQualityNewTask();

    IReportTask newDTReportTask();

    /**
     * The common parameters every report of this app carries.
     */
    Map<String, String> getCommonReportParam();

    /**
     * Told once the room's business parameters (room, anchor, program) are known, so reports
     * queued until then can carry them.
     */
    void notifyBizParamsReady();

    /**
     * What the reports read from the SDK: the app's and user's info, the room's status, the host app's report
     * data and the report app key.
     */
    interface DataReportAdapter {
        AppGeneralInfoService getAppInfo();

        RoomStatusInterface getRoomStatusService();

        LiveProxyInterface getHostProxy();

        String getAppKey();
    }

    /**
     * Every setter returns the task itself, so one report is written as a single chain that ends
     * in send, for example newTask().setPage(p).setActType(a).addKeyValue(k, 1).send().
     */
    interface ReportTask {
        ReportTask setPage(String page);

        ReportTask setPageDesc(String pageDesc);

        ReportTask setModule(String module);

        ReportTask setModuleDesc(String moduleDesc);

        ReportTask setActType(String actType);

        ReportTask setActTypeDesc(String actTypeDesc);

        /**
         * Applies to this one report only, not to later tasks.
         */
        ReportTask setRealTimeUpload(boolean realTime);

        /**
         * Overloads take String, int, long, boolean and Object values, so a caller can add a field
         * under its key without first turning the value into a String.
         */
        ReportTask addKeyValue(String key, String value);

        ReportTask addKeyValue(String key, int value);

        ReportTask addKeyValue(String key, long value);

        ReportTask addKeyValue(String key, boolean value);

        ReportTask addKeyValue(String key, Object value);

        void send();
    }
}
