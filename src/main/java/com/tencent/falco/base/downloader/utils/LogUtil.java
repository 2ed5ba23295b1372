/*
 * Each level method reads logImpl once and then either forwards to it or writes to
 * android.util.Log under the same tag, so setting logImpl at runtime affects only later calls.
 */
package com.tencent.falco.base.downloader.utils;

import android.util.Log;

import com.tencent.falco.base.libapi.log.LogInterface;

/**
 * The downloader's log: goes to the live SDK's log service once DownLoaderServiceImpl has set it, else to logcat.
 */
public class LogUtil {
    /**
     * Volatile, so a value set on one thread is seen by logging calls on other threads.
     */
    public static volatile LogInterface logImpl;

    public static void d(String tag, String msg) {
        LogInterface log = logImpl;
        if (log != null) {
            // The message is passed as the argument to "%s", so a % inside it is never read as a
            // format directive.
            log.d(tag, "%s", msg);
        } else {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        LogInterface log = logImpl;
        if (log != null) {
            log.i(tag, "%s", msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        LogInterface log = logImpl;
        if (log != null) {
            log.w(tag, "%s", msg);
        } else {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        LogInterface log = logImpl;
        if (log != null) {
            log.e(tag, "%s", msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public static void printStackTrace(Throwable e) {
        LogInterface log = logImpl;
        if (log != null) {
            log.printStackTrace(e);
        } else {
            Log.e("txDownLoader", "", e);
        }
    }
}
