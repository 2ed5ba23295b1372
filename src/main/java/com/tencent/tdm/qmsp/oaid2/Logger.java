package com.tencent.tdm.qmsp.oaid2;

import android.util.Log;

/**
 * Logging switch for this package. Nothing is written unless enabled is set; once it is, error
 * messages go to the platform error log under TAG, which callers may reassign.
 */
public class Logger {
    public static String TAG = "2g.outt";
    public static boolean enabled;

    /**
     * Only error ever logs; debug and verbose discard their message even when enabled is true.
     */
    public static void debug(String message) {
        if (enabled) {
        }
    }

    public static void error(String message) {
        if (enabled) {
            Log.e(TAG, message);
        }
    }

    public static void verbose(String message) {
    }
}
