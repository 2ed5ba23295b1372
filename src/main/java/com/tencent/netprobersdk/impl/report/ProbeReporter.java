/*
 * Shares one stateless default instance through getDefaultReporter; reportAction writes action and
 * data as one info line through NetProberLogger.
 */
package com.tencent.netprobersdk.impl.report;

import com.tencent.netprobersdk.NetProberLogger;

import java.util.Map;

/**
 * 默认上报：探测数据以一行日志输出，交给接入方的日志通道。
 */
public class ProbeReporter implements IProbeReporter {
    private static final String TAG = "NetProbe/ProbeReporter";
    private static final ProbeReporter DEFAULT_REPORTER = new ProbeReporter();

    public static IProbeReporter getDefaultReporter() {
        return DEFAULT_REPORTER;
    }

    @Override
    public void reportAction(String action, Map<String, String> data) {
        // The data is formatted by Map.toString, e.g. {k=v}, and a null map prints as null.
        NetProberLogger.i(TAG, "report action:" + action + ", data:" + data);
    }
}
