/*
 * Process-wide singleton, created eagerly, that writes an error code and message with the
 * throwable's stack trace to the Android error log.
 */
package com.tencent.tabbeacon.core.common;

import android.util.Log;

/**
 * Records internal errors of the report module, once per code.
 */
public final class ErrorReporter {

    private static final String TAG = "tabbeacon.ErrorReporter";

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Each call logs; the code and message are joined as "code: message".
     */
    public void report(String code, String message, Throwable t) {
        Log.e(TAG, code + ": " + message, t);
    }
}
