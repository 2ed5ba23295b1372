/*
 * Sends engine log lines by level to the IRTCLogger the host installed, or to logcat when none is
 * set; every level helper funnels into one private method.
 */
package com.tencent.rtcengine.core.utils;

import android.util.Log;

import com.tencent.rtcengine.api.IRTCLogger;

/**
 * Log of the RTC engine: to the logger the host set, else to logcat.
 */
public class RTCLog {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARN = 3;
    public static final int LEVEL_ERROR = 4;

    private static volatile IRTCLogger sLogger;

    public static void setOnLogListener(IRTCLogger logger) {
        sLogger = logger;
    }

    private static void log(int level, String tag, String msg) {
        // The logger is read once into a local so that a concurrent setOnLogListener(null) cannot
        // cause a call on null after the check.
        IRTCLogger logger = sLogger;
        if (logger != null) {
            logger.onLog(level, tag, msg);
            return;
        }
        // Adding Log.VERBOSE shifts the levels onto logcat priorities: debug 1 becomes 3
        // (Log.DEBUG) and error 4 becomes 6 (Log.ERROR). A null msg prints as "null".
        Log.println(level + Log.VERBOSE, tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        log(LEVEL_VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        log(LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(LEVEL_WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(LEVEL_ERROR, tag, msg);
    }

    public static void e(String tag, Throwable e) {
        log(LEVEL_ERROR, tag, Log.getStackTraceString(e));
    }
}
