/*
 * Returns the strategy a guarded call runs under, and logs each call and event at debug level.
 */
package com.tencent.qmethod.pandoraex.core;

import com.tencent.qmethod.pandoraex.api.CurrentStrategy;
import com.tencent.qmethod.pandoraex.core.data.ApiInfo;

import java.util.HashMap;

/**
 * Picks the strategy a guarded API call runs under and records the call. No per-API rule is
 * configured in this build, so every call runs as a "normal" system call.
 */
public class MonitorReporter {

    private static final String TAG = "MonitorReporter";

    public static final String STRATEGY_NORMAL = "normal";

    public static CurrentStrategy getStrategyAndReport(String module, String apiName, ApiInfo<?> apiInfo,
            HashMap<String, String> infoMap) {
        // A new object for every call, marked as a system call with a zero cache time.
        // Utils.isEnableInvokeSystemApi therefore returns true for it.
        CurrentStrategy strategy = new CurrentStrategy(STRATEGY_NORMAL, true, 0L);
        PLog.d(TAG, "module=" + module + ", api=" + apiName + ", strategy=" + strategy.strategy
                + (infoMap == null ? "" : ", info=" + infoMap));
        return strategy;
    }

    public static void handleEventReport(String event, String desc) {
        // Events are only logged; nothing is sent anywhere.
        PLog.d(TAG, "pandora event: " + event + ", " + desc);
    }
}
