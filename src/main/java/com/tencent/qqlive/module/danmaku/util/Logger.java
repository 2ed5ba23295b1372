/*
 * Every level joins its message parts and sends them to the installed VideoDanmakuConfig.ILogger,
 * or to android.util.Log when none is set.
 */
package com.tencent.qqlive.module.danmaku.util;

import android.util.Log;

import com.tencent.qqlive.module.danmaku.inject.VideoDanmakuConfig;

/**
 * 弹幕模块日志：消息片段拼接后交给外部设置的logger，没有设置时写到android.util.Log
 */
public class Logger {
    /**
     * 1 error, 2 warn, 3 info, 4 debug, 5 verbose；调用方按级别判断后再打印
     */
    public static int LOG_LEVEL = 3;

    /**
     * Shared by all threads; setting null sends output back to android.util.Log.
     */
    private static VideoDanmakuConfig.ILogger sLogger;

    public static void setLogger(VideoDanmakuConfig.ILogger logger) {
        sLogger = logger;
    }

    public static void v(String tag, Object... msgs) {
        String msg = join(msgs);
        if (sLogger != null) {
            sLogger.v(tag, msg);
        } else {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, Object... msgs) {
        String msg = join(msgs);
        if (sLogger != null) {
            sLogger.d(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, Object... msgs) {
        String msg = join(msgs);
        if (sLogger != null) {
            sLogger.i(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, Object... msgs) {
        Throwable throwable = null;
        // Only a Throwable in the last position is passed on as the exception; one anywhere else
        // is dropped.
        if (msgs.length > 0 && msgs[msgs.length - 1] instanceof Throwable) {
            throwable = (Throwable) msgs[msgs.length - 1];
        }
        String msg = join(msgs);
        if (sLogger != null) {
            if (throwable != null) {
                sLogger.e(tag, msg, throwable);
            } else {
                sLogger.e(tag, msg);
            }
        } else {
            // android.util.Log accepts a null throwable, so both cases share this call.
            Log.e(tag, msg, throwable);
        }
    }

    private static String join(Object... msgs) {
        StringBuilder builder = new StringBuilder();
        for (Object msg : msgs) {
            // Throwables are left out of the text because they travel separately; other parts are
            // appended as objects, so a null part prints as null.
            if (!(msg instanceof Throwable)) {
                builder.append(msg);
            }
        }
        return builder.toString();
    }
}
