/*
 * Measures elapsed time per named operation, in debug mode only. init stamps a start time under a
 * type key, and each later log call prints the milliseconds since that stamp.
 */
package com.tencent.ilivesdk.webcomponent.utils;

import android.os.SystemClock;

import com.tencent.okweb.debug.DebugSetting;

import java.util.HashMap;

public class PerformanceUtil {

    private static final String TAG = "PerformanceMeasure";

    public static final String WEB_PERFORMANCE = "web_performance";

    public static final String FETCH_QQ_FRIENDS = "fetch_qq_friends";

    private static HashMap<String, Long> sTimeMap = new HashMap<>();

    public static void init(String type) {
        if (!DebugSetting.sDebugMode) {//只有debug模式生效
            return;
        }
        // A repeated init for the same type overwrites the start, restarting the clock.
        sTimeMap.put(type, SystemClock.uptimeMillis());
    }

    public static void log(String type, String msg) {
        if (!DebugSetting.sDebugMode) {//只有debug模式生效
            return;
        }
        // A log call for a type that was never initialised is silently ignored.
        if (!sTimeMap.containsKey(type)) {
            return;
        }
        long lastTime = sTimeMap.get(type);
        // For example, init at uptime 1000 and log at 1250 prints time:250.
        LogUtil.d(TAG, "type :" + type + " msg :" + msg + " time:" + (SystemClock.uptimeMillis() - lastTime));
    }
}
