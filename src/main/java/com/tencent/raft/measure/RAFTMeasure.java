/*
 * Each report updates an in-memory tally keyed by component name and key, then logs the single
 * reported value with name and version.
 */
package com.tencent.raft.measure;

import android.content.Context;
import android.util.Log;

import com.tencent.raft.measure.config.RAFTComConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Component measurements: the crash monitor switch and the success rates and averages a component
 * reports under its name. Kept in memory per component and key, and written to the log.
 */
public class RAFTMeasure {
    private static final String TAG = "RAFTMeasure";
    private static final Map<String, Boolean> sCrashMonitors = new ConcurrentHashMap<>();
    /**
     * Per key {sum, count}; values 100 then 300 give {400, 2}, a mean of 200.
     */
    private static final Map<String, long[]> sAvgs = new ConcurrentHashMap<>();
    /**
     * Per key {successes, total}; true, false, true give {2, 3}.
     */
    private static final Map<String, long[]> sSuccess = new ConcurrentHashMap<>();

    public static void enableCrashMonitor(Context context, RAFTComConfig config) {
        // Keyed by component name only; once set, the switch stays on, since nothing here clears
        // it.
        sCrashMonitors.put(config.getComName(), Boolean.TRUE);
    }

    public static boolean isCrashMonitorEnabled(String comName) {
        return Boolean.TRUE.equals(sCrashMonitors.get(comName));
    }

    public static void reportAvg(Context context, RAFTComConfig config, String key, long value) {
        // Keys join name and key with "/", e.g. "player/load"; computeIfAbsent makes all callers
        // share one array per key.
        long[] sumCount = sAvgs.computeIfAbsent(config.getComName() + "/" + key, k -> new long[2]);
        // The lock guards both array slots together, so sum and count never drift apart.
        synchronized (sumCount) {
            sumCount[0] += value;
            sumCount[1]++;
        }
        Log.i(TAG, config.getComName() + " " + config.getComVersion() + " " + key + " avg value " + value);
    }

    public static void reportSuccess(Context context, RAFTComConfig config, String key, boolean isSuccess) {
        long[] successTotal = sSuccess.computeIfAbsent(config.getComName() + "/" + key, k -> new long[2]);
        synchronized (successTotal) {
            if (isSuccess) {
                successTotal[0]++;
            }
            successTotal[1]++;
        }
        Log.i(TAG, config.getComName() + " " + config.getComVersion() + " " + key + " success " + isSuccess);
    }
}
