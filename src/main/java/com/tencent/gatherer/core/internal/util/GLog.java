/*
 * Lines are dropped until setLog provides a logger. The volatile field is copied to a local first,
 * so a setLog(null) on another thread cannot land between the null check and the call.
 */
package com.tencent.gatherer.core.internal.util;

import com.tencent.gatherer.core.ILog;

/**
 * The gatherer's log, written to the host's logger once set.
 */
public class GLog {

    private static volatile ILog sLog;

    public static void setLog(ILog log) {
        sLog = log;
    }

    public static void d(String tag, String msg) {
        ILog log = sLog;
        if (log != null) {
            log.d(tag, msg);
        }
    }
}
