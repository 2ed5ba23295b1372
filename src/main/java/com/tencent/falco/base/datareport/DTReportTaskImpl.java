/*
 * Collects one data-report event as a builder and later sends it through VideoReport. init seeds
 * the public map with common parameters, addKeyValue fills the private map, and report records the
 * event name and session ID before handing the object to DataReportService.reportDTEvent. run,
 * also reachable through buildTask, adds host-supplied business parameters and calls
 * VideoReport.reportEvent with both maps and the app key.
 */
package com.tencent.falco.base.datareport;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.falco.base.datareport.utils.CommonDataConverter;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.datareport.IReportTask;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.qqlive.module.videoreport.VideoReport;

import java.util.HashMap;
import java.util.Map;

public class DTReportTaskImpl implements IReportTask, Runnable {
    private static final String TAG = "DTReportTaskImpl";
    private String eventName;
    /**
     * Shared parameters, seeded by init and sent under livesdk_biz_pub_params.
     */
    private final Map<String, String> reportPubParams = new HashMap<>();
    /**
     * Event-specific pairs from addKeyValue, sent under livesdk_udf_kv.
     */
    private final Map<String, String> reportPriParams = new HashMap<>();
    private DataReportService dataReportService;
    private DataReportInterface.DataReportAdapter dataReportAdapter;
    private long sessionId;

    public void init(DataReportInterface dataReportInterface, DataReportInterface.DataReportAdapter adapter) {
        this.dataReportAdapter = adapter;
        // Any other implementation leaves dataReportService null, and report then drops every
        // event.
        if (dataReportInterface instanceof DataReportService) {
            this.dataReportService = (DataReportService) dataReportInterface;
        }
        reportPubParams.putAll(CommonDataConverter.getDTCommonParams(adapter));
    }

    @Override
    public void report(String eventName) {
        if (dataReportService == null ||
                TextUtils.isEmpty(eventName)) {
            return;
        }
        this.eventName = eventName;
        try {
            // The common params need a numeric livesdk_session_id, e.g. "1024" gives 1024; a
            // missing key or non-number throws NumberFormatException, which is caught, leaving the
            // earlier sessionId (0 on a new task).
            this.sessionId = Long.parseLong(reportPubParams.get("livesdk_session_id"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        dataReportService.reportDTEvent(this);
    }

    @Override
    public IReportTask addKeyValue(String key, int value) {
        // Empty or null keys are ignored; a repeated key overwrites the earlier value. Values are
        // stored as strings, e.g. 3 becomes "3".
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        reportPriParams.put(key, String.valueOf(value));
        return this;
    }

    @Override
    public IReportTask addKeyValue(String key, long value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        reportPriParams.put(key, String.valueOf(value));
        return this;
    }

    @Override
    public IReportTask addKeyValue(String key, double value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        reportPriParams.put(key, String.valueOf(value));
        return this;
    }

    @Override
    public IReportTask addKeyValue(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        reportPriParams.put(key, value);
        return this;
    }

    @Override
    public long getReportSessionId() {
        return sessionId;
    }

    @Override
    public String getReportEventName() {
        return eventName;
    }

    @Override
    public void run() {
        // Nothing is sent until VideoReport says it is initialised; the event is only logged.
        if (!VideoReport.isInit()) {
            LiveLogger.i(TAG, "datong sdk is not init");
            return;
        }
        if (dataReportService != null) {
            //采集宿主别名接口各业务线参数
            try {
                // Host data is fetched at run time using the event name set by report, so report
                // must come first; a failure is logged and the event is still sent without it.
                String pub = getBizPriParams("livesdk_biz_params");
                reportPubParams.put("livesdk_biz_params", pub);
                String nk = getBizPriParams("udf_biz_kv");
                reportPriParams.put("udf_biz_kv", nk);
            } catch (Exception e) {
                LiveLogger.e(TAG, e.getMessage());
            }
        }
        Map<String, Object> dataMap = new HashMap<>();
        // The maps are put in as they are, not copied, so dataMap reflects the task's current
        // contents.
        dataMap.put("livesdk_biz_pub_params", reportPubParams);
        dataMap.put("livesdk_udf_kv", reportPriParams);
        dataMap.put("dt_appkey", dataReportAdapter.getAppKey());
        LiveLogger.d(TAG, "DTReportTaskImpl event name : " + eventName + " params : " + dataMap.toString());
        VideoReport.reportEvent(eventName, dataMap);
    }

    /**
     * 获取宿主数据
     *
     * @param paramName 数据key
     */
    private String getBizPriParams(String paramName) {
        // Each link of the host chain is checked; if any is missing, an empty string is returned
        // and the event still carries the key with an empty value.
        if (dataReportAdapter != null && dataReportAdapter.getHostProxy() != null && dataReportAdapter.getHostProxy().getReportInterface() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("paramName", paramName);
            return dataReportAdapter.getHostProxy().getReportInterface().getHostReportPrivateData(eventName, bundle);
        }
        return "";
    }

    @Override
    public Runnable buildTask() {
        // The task itself is the Runnable, so its maps and event name are read only when run
        // executes.
        return this;
    }
}
