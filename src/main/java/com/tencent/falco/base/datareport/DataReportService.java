/*
 * Each factory makes a Task named for its event kind. Callers chain setters into the task's own
 * map, and send() merges the shared common fields and the biz-ready flag before reporting. DT
 * tasks are built separately with this service and the adapter, and they come back through
 * reportDTEvent to run on a background thread.
 */
package com.tencent.falco.base.datareport;

import android.content.Context;

import com.tencent.falco.base.datareport.utils.CommonDataConverter;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.datareport.IReportTask;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.qqlive.module.videoreport.VideoReport;

import java.util.HashMap;
import java.util.Map;

/**
 * The live SDK's event reports: each task gathers the page, module, action and its key-values, and
 * sends them as one event through the app's report SDK (VideoReport) once that is initialised.
 */
public class DataReportService implements DataReportInterface {
    private static final String TAG = "DataReportService";
    /**
     * Shared by every task: getCommonReportParam refills it from the adapter and hands out this
     * same map, not a copy.
     */
    private final Map<String, String> commonParams = new HashMap<>();
    /**
     * Sent with every task as biz_params_ready; it stays false until notifyBizParamsReady is
     * called.
     */
    private boolean bizParamsReady;
    /**
     * Null until init is called; common params and DT tasks use whatever value is set at the time
     * they run.
     */
    private DataReportAdapter adapter;

    @Override
    public void init(DataReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public ReportTask newTask() {
        // The factories differ only in the event name the task is sent under.
        return new Task("live_event");
    }

    @Override
    public ReportTask newQualityTask() {
        return new Task("live_quality");
    }

    @Override
    public ReportTask newQualityNewTask() {
        return new Task("live_quality_new");
    }

    @Override
    public ReportTask newAudQualityTask() {
        return new Task("live_aud_quality");
    }

    @Override
    public ReportTask newAudQualityNewTask() {
        return new Task("live_aud_quality_new");
    }

    @Override
    public IReportTask newDTReportTask() {
        DTReportTaskImpl task = new DTReportTaskImpl();
        // The DT task receives this service and the adapter as they are when it is created.
        task.init(this, adapter);
        return task;
    }

    /**
     * Sends a DT event off the calling thread.
     */
    public void reportDTEvent(DTReportTaskImpl task) {
        // buildTask() runs on the caller's thread; only the work it returns runs in the
        // background.
        ThreadCenter.postBackgroundThread(task.buildTask());
    }

    @Override
    public Map<String, String> getCommonReportParam() {
        // Refills the shared map from the adapter on every call before returning it.
        CommonDataConverter.appendBeaconCommonParams(adapter, commonParams);
        return commonParams;
    }

    @Override
    public void notifyBizParamsReady() {
        bizParamsReady = true;
    }

    /** One report: its fields, sent as an event named after the report kind. */
    private final class Task implements ReportTask {
        private final String eventName;
        /**
         * Filled by the setters and the addKeyValue overloads; send() adds the common fields on
         * top.
         */
        private final Map<String, Object> params = new HashMap<>();

        Task(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public ReportTask setPage(String page) {
            return addKeyValue("page", page);
        }

        @Override
        public ReportTask setPageDesc(String pageDesc) {
            return addKeyValue("page_desc", pageDesc);
        }

        @Override
        public ReportTask setModule(String module) {
            return addKeyValue("module", module);
        }

        @Override
        public ReportTask setModuleDesc(String moduleDesc) {
            return addKeyValue("module_desc", moduleDesc);
        }

        @Override
        public ReportTask setActType(String actType) {
            return addKeyValue("act_type", actType);
        }

        @Override
        public ReportTask setActTypeDesc(String actTypeDesc) {
            return addKeyValue("act_type_desc", actTypeDesc);
        }

        @Override
        public ReportTask setRealTimeUpload(boolean realTime) {
            // Stored as a Boolean, unlike the string fields set above.
            return addKeyValue("real_time", realTime);
        }

        @Override
        public ReportTask addKeyValue(String key, String value) {
            return put(key, value);
        }

        @Override
        public ReportTask addKeyValue(String key, int value) {
            return put(key, value);
        }

        @Override
        public ReportTask addKeyValue(String key, long value) {
            return put(key, value);
        }

        @Override
        public ReportTask addKeyValue(String key, boolean value) {
            return put(key, value);
        }

        @Override
        public ReportTask addKeyValue(String key, Object value) {
            return put(key, value);
        }

        /**
         * Every setter and overload ends here; a null key or value is skipped, and the task is
         * still returned so calls can be chained.
         */
        private ReportTask put(String key, Object value) {
            if (key != null && value != null) {
                params.put(key, value);
            }
            return this;
        }

        @Override
        public void send() {
            // Common params are added after the task's own, so a common value wins on a shared
            // key, and biz_params_ready overrides any value the task set.
            params.putAll(getCommonReportParam());
            params.put("biz_params_ready", bizParamsReady);
            LiveLogger.d(TAG, "report %s %s", eventName, params);
            // Before the report SDK is initialised, the event is only logged and then dropped.
            if (VideoReport.isInit()) {
                VideoReport.reportEvent(eventName, params);
            }
        }
    }
}
