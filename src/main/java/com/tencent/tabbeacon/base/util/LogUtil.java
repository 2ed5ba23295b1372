/*
 * Writes a throwable with its stack trace to the Android error log under one fixed tag.
 */
package com.tencent.tabbeacon.base.util;

import android.util.Log;

/**
 * Log output of the report module.
 */
public final class LogUtil {

    private static final String TAG = "tabbeacon";

    private LogUtil() {
    }

    public static void error(Throwable t) {
        Log.e(TAG, "error", t);
    }
}
