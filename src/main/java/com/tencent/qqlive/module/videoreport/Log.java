/*
 * Writes the report module's messages to logcat. Debug lines pass only while VideoReportInner is
 * in debug mode, which startWithComponent sets from the component; info, warning and error lines
 * always go out.
 */
package com.tencent.qqlive.module.videoreport;

/**
 * The report module's log: to logcat, debug lines only in debug mode.
 */
public class Log {
    public static void d(String tag, String msg) {
        if (com.tencent.qqlive.module.videoreport.inner.VideoReportInner.getInstance().isDebugMode()) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
