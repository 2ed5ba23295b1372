/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: the analytics
 * logger, written from its callers; lines (formatted with their arguments, if any) go to the Android log.
 */
package com.tencent.cloud.huiyansdkface.analytics;

import android.util.Log;

public final class WBSLogger {
    private WBSLogger() {
    }

    /** Told of the throwables the analytics code meets. */
    public interface ThrowableHandler {
        void handleThrowable(boolean subThread, Throwable e);
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void w(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }
}
