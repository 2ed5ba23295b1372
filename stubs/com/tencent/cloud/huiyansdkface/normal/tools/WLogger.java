/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: the SDK's
 * logger, written from its callers; lines go to the Android log.
 */
package com.tencent.cloud.huiyansdkface.normal.tools;

import android.util.Log;

public final class WLogger {
    private WLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
