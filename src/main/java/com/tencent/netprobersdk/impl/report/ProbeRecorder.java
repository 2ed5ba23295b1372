/*
 * Collects report fields for one probe run and, when the run ends, adds timing and result fields
 * and passes the whole map to the reporter. onStart must be called first: it stores a wall-clock
 * start time and a monotonic start tick. onFinish does nothing unless that tick was set. Between
 * the two, putData adds any fields to the same map that getRecordData returns.
 */
package com.tencent.netprobersdk.impl.report;

import android.os.SystemClock;

import com.tencent.netprobersdk.NetProberLogger;
import com.tencent.netprobersdk.common.IProbeRecorder;
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;

import java.util.Map;
import java.util.TreeMap;

/**
 * 探测记录器，记录一次探测中的上报数据
 */
public class ProbeRecorder implements IProbeRecorder {

    private static final String TAG = "NetProbe/ProbeRecorder";

    /**
     * A TreeMap keeps the keys sorted, so the logged and reported fields appear in key order.
     */
    private Map<String, String> dataMap = new TreeMap<>();
    private long startClockTime;
    private IProbeReporter probeReporter;

    public ProbeRecorder(IProbeReporter probeReporter) {
        this.probeReporter = probeReporter;
    }

    @Override
    public void onStart() {
        dataMap.put("startTime", "" + System.currentTimeMillis());
        startClockTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onFinish(ProbeRetCode probeRetCode) {
        if (startClockTime <= 0) {
            return;
        }
        // elapsedRealtime is monotonic, so a wall-clock change during the probe does not affect
        // the cost.
        long probeCost = SystemClock.elapsedRealtime() - startClockTime;
        dataMap.put("probeCost", "" + probeCost);
        dataMap.put("retCode", "" + probeRetCode.getCode());
        dataMap.put("retIsWeak", probeRetCode.isDecidedWeakNet() ? "1" : "0");
        dataMap.put("retType", "" + probeRetCode.getRetType().getIndex());
        NetProberLogger.i(TAG, "finish probe:\n" + ProbeRecorder.this);

        if (probeReporter != null) {
            probeReporter.reportAction("netprobe", dataMap);
        }
    }

    @Override
    public void putData(String k, String v) {
        dataMap.put(k, v);
    }

    @Override
    public Map<String, String> getRecordData() {
        return dataMap;
    }

    @Override
    public String toString() {
        return "" + dataMap;
    }
}
