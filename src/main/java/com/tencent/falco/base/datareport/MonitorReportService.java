/*
 * Stores the monitor config object as given and returns it from getReportConfig until onDestroy
 * drops it; onCreate and clearEventOutput do nothing.
 */
package com.tencent.falco.base.datareport;

import com.tencent.falco.base.libapi.datareport.MonitorReportInterface;

import android.content.Context;

import org.json.JSONObject;

/**
 * Network monitor report of the SDK. It keeps the report frequency config that the live config
 * service hands over at init ("net_monitor_frequency").
 */
public class MonitorReportService implements MonitorReportInterface {

    /**
     * Null before setReportConfig is called and after onDestroy.
     */
    private JSONObject reportConfig;

    public void setReportConfig(JSONObject config) {
        reportConfig = config;
    }

    public JSONObject getReportConfig() {
        return reportConfig;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        reportConfig = null;
    }

    @Override
    public void clearEventOutput() {
    }
}
