/*
 * Reports launch metrics for the thread service through RAFTMeasure under one fixed component
 * config, using a lazily created singleton. Creating the singleton turns on crash monitoring when
 * a context is available. markLaunchStartTime must be called before reportLaunchCostTime, because
 * the reported cost is the wall-clock gap between the two calls.
 */
package com.tencent.qqlive.modules.vb.threadservice.service;

import android.content.Context;

import com.tencent.raft.measure.RAFTMeasure;
import com.tencent.raft.measure.config.RAFTComConfig;
import com.tencent.raft.raftframework.RAFT;

public class RAFTMeasureUtil {
    private static final String COM_NAME = "VBThreadServiceAndroid";
    private static final RAFTComConfig COM_CONFIG = new RAFTComConfig(COM_NAME, "0.0.3.9");
    private static final String SLI_KEY_LAUNCH_COST = "launch_cost";
    private static final String SLI_KEY_LAUNCH_SUCCESS = "launch_success";

    private long mStartTime;

    private RAFTMeasureUtil() {
        Context context = getContext();
        if (context != null) {
            RAFTMeasure.enableCrashMonitor(context, COM_CONFIG);
        }
    }

    public static RAFTMeasureUtil get() {
        return RAFTMeasureUtil.SingletonHolder.instance;
    }

    /**
     * The JVM initializes this nested holder only on the first get() call, so the instance and its
     * crash-monitor setup are created once, lazily.
     */
    public static class SingletonHolder {
        private static final RAFTMeasureUtil instance = new RAFTMeasureUtil();

        private SingletonHolder() {
        }
    }

    // >> launch cost
    public void markLaunchStartTime() {
        mStartTime = System.currentTimeMillis();
    }

    public void reportLaunchCostTime() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Example: a start marked at 1000 ms and a report at 1250 ms give a cost of 250.
        long cost = System.currentTimeMillis() - mStartTime;
        RAFTMeasure.reportAvg(context, COM_CONFIG, SLI_KEY_LAUNCH_COST, cost);
    }
    // << launch cost

    public void reportLaunchState(boolean isSuccess) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        RAFTMeasure.reportSuccess(context, COM_CONFIG, SLI_KEY_LAUNCH_SUCCESS, isSuccess);
    }

    /**
     * Exceptions from RAFT.getContext are printed and turned into null, so every report method
     * silently does nothing when no context is available.
     */
    private Context getContext() {
        Context context = null;
        try {
            context = RAFT.getContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context;
    }
}
