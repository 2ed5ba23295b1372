/*
 * Holds one event's key, string parameters and app key. It is built by VideoReport.reportEvent,
 * which passes a null app key.
 */
package com.tencent.qqlive.module.videoreport.common;

import java.util.HashMap;
import java.util.Map;

/**
 * One event handed to the reporters: its key, parameters and the app key it is reported under.
 */
public class ReportEvent {
    private final String mKey;
    private final Map<String, String> mParams;
    private final String mAppKey;

    public ReportEvent(String key, Map<String, String> params, String appKey) {
        mKey = key;
        // Null becomes an empty map; a given map is kept as is, not copied.
        mParams = params == null ? new HashMap<String, String>() : params;
        mAppKey = appKey;
    }

    public String getKey() {
        return mKey;
    }

    public Map<String, String> getParams() {
        return mParams;
    }

    public String getAppKey() {
        return mAppKey;
    }

    @Override
    public String toString() {
        return "ReportEvent{key=" + mKey + ", params=" + mParams + ", appKey=" + mAppKey + "}";
    }
}
