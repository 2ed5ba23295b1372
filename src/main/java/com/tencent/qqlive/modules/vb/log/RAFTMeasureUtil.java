/*
 * Lazily created singleton that reports this log component's launch metrics through RAFTMeasure
 * under a fixed component name and version. Creating it enables crash monitoring;
 * markLaunchStartTime must run before reportLaunchCostTime, which reports the time since the mark
 * as an average. Each report is skipped when no context can be obtained.
 */
package com.tencent.qqlive.modules.vb.log;

import android.content.Context;

import com.tencent.raft.measure.RAFTMeasure;
import com.tencent.raft.measure.config.RAFTComConfig;
import com.tencent.raft.raftframework.RAFT;

public class RAFTMeasureUtil {

    private static final String SLI_KEY_LAUNCH_SUCCESS = "launch_success";
    private static final String SLI_KEY_LAUNCH_COST = "launch_cost";
    private static final String COM_NAME = "VBLogServiceAndroid";
    private static final RAFTComConfig COM_CONFIG = new RAFTComConfig(COM_NAME, "0.0.19.9");

    private long mStartTime;

    public static class SingletonHolder {
        private static final RAFTMeasureUtil instance = new RAFTMeasureUtil();

        private SingletonHolder() {
        }
    }

    private RAFTMeasureUtil() {
        Context context = getContext();
        if (context != null) {
            RAFTMeasure.enableCrashMonitor(context, COM_CONFIG);
        }
    }

    public static RAFTMeasureUtil get() {
        return RAFTMeasureUtil.SingletonHolder.instance;
    }

    public void markLaunchStartTime() {
        mStartTime = System.currentTimeMillis();
    }

    public void reportLaunchCostTime() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // If no mark was made, mStartTime is zero and the cost equals the current epoch time in
        // milliseconds.
        long costTime = System.currentTimeMillis() - mStartTime;
        RAFTMeasure.reportAvg(context, COM_CONFIG, SLI_KEY_LAUNCH_COST, costTime);
    }

    public void reportLaunchState(boolean state) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        RAFTMeasure.reportSuccess(context, COM_CONFIG, SLI_KEY_LAUNCH_SUCCESS, state);
    }

    /**
     * Any exception from RAFT.getContext is printed and turned into null, which every caller
     * treats as a reason to skip.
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
