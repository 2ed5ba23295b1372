/*
 * Static logging facade with five levels under the fixed tag "GmCg". Each level forwards to the
 * installed GmCgLogger, or to Android logcat while none is set. Passing null to setLogger goes
 * back to logcat.
 */
package com.tencent.gamematrix.gmcg.base.log;

import android.util.Log;

import com.tencent.gamematrix.gmcg.api.GmCgLogger;

/**
 * The SDK's log. Lines go to the logger handed to GmCgSdk.init, or to logcat before that.
 */
public final class CGLog {

    private static final String TAG = "GmCg";

    /**
     * Volatile so a logger installed on one thread is seen by logging calls on any other.
     */
    private static volatile GmCgLogger sLogger;

    private CGLog() {
    }

    public static void setLogger(GmCgLogger logger) {
        sLogger = logger;
    }

    public static void v(String msg) {
        // Reads the field once into a local, so a concurrent setLogger(null) cannot clear it
        // between the null check and the call. The same pattern repeats in every level.
        GmCgLogger logger = sLogger;
        if (logger != null) {
            logger.v(TAG, msg);
        } else {
            Log.v(TAG, msg);
        }
    }

    public static void d(String msg) {
        GmCgLogger logger = sLogger;
        if (logger != null) {
            logger.d(TAG, msg);
        } else {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        GmCgLogger logger = sLogger;
        if (logger != null) {
            logger.i(TAG, msg);
        } else {
            Log.i(TAG, msg);
        }
    }

    public static void w(String msg) {
        GmCgLogger logger = sLogger;
        if (logger != null) {
            logger.w(TAG, msg);
        } else {
            Log.w(TAG, msg);
        }
    }

    public static void e(String msg) {
        GmCgLogger logger = sLogger;
        if (logger != null) {
            logger.e(TAG, msg);
        } else {
            Log.e(TAG, msg);
        }
    }
}
