/*
 * Each of the four level methods resolves the log the same way through log() and writes one line
 * at its own level. Nothing is cached between calls, so a different log returned by the adapter
 * takes effect on the very next line. Calling init again replaces the adapter, and init(null)
 * silences every level.
 */
package com.tencent.ilive.effect.light.render.utils;

import com.tencent.falco.base.libapi.log.LogInterface;

/**
 * Log of the light effect engine; it writes to whatever log the adapter given to init returns at
 * the time of the call, and drops lines while there is none.
 */
public class LightLog {
    private static LogInterface.LogAdapter sLogAdapter;

    public static void init(LogInterface.LogAdapter logAdapter) {
        sLogAdapter = logAdapter;
    }

    private static LogInterface log() {
        // Reads the static field once into a local, so the null check and the getLog call work on
        // the same adapter.
        LogInterface.LogAdapter adapter = sLogAdapter;
        return adapter != null ? adapter.getLog() : null;
    }

    public static void d(String tag, String msg) {
        LogInterface log = log();
        if (log != null) {
            log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        LogInterface log = log();
        if (log != null) {
            log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        LogInterface log = log();
        if (log != null) {
            log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        LogInterface log = log();
        if (log != null) {
            log.e(tag, msg);
        }
    }
}
