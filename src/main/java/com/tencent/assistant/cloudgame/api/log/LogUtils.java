/*
 * Routes static log calls to an ILogger set through setLogger; until one is set, only error calls
 * produce output, and they fall back to android.util.Log. Debug and verbose calls are also dropped
 * unless CGGlobalConfig's log debug mode is on, while info and warning calls are never gated by
 * it.
 */
package com.tencent.assistant.cloudgame.api.log;

import android.util.Log;

import com.tencent.assistant.cloudgame.api.CGGlobalConfig;

/**
 * 统一日志打印
 */
public class LogUtils {
    /**
     * Null until setLogger runs; passing null there brings back the fallback behaviour.
     */
    private static ILogger mLoger;

    public static void d(String s, String s2) {
        if (!CGGlobalConfig.isIsLogDebugMode()) {
            return;
        }
        if (mLoger != null) {
            mLoger.d(s, s2);
        }
    }

    public static void e(String s, String s2) {
        if (mLoger != null) {
            mLoger.e(s, s2);
        } else {
            Log.e(s, s2);
        }
    }

    public static void e(String s, Throwable throwable) {
        String s2;
        if (mLoger != null) {
            s2 = Log.getStackTraceString(throwable);
            mLoger.e(s, s2);
        } else {
            s2 = Log.getStackTraceString(throwable);
            Log.e(s, s2);
        }
    }

    public static void i(String s, String s2) {
        if (mLoger != null) {
            mLoger.i(s, s2);
        }
    }

    public static void i(String s, String s2, Object... objectArray) {
        if (s2 == null) {
            return;
        }
        try {
            // If the pattern and arguments do not match, formatting throws, the stack trace is
            // printed and the raw pattern is logged instead; for example "%d" with "a" logs "%d".
            s2 = String.format(s2, objectArray);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        LogUtils.i(s, s2);
    }

    public static void setLogger(ILogger iLogger) {
        mLoger = iLogger;
    }

    public static void v(String s, String s2) {
        if (!CGGlobalConfig.isIsLogDebugMode()) {
            return;
        }
        if (mLoger != null) {
            mLoger.v(s, s2);
        }
    }

    public static void w(String s, String s2) {
        if (mLoger != null) {
            mLoger.w(s, s2);
        }
    }
}
