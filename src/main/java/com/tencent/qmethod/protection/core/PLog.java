/*
 * Static logging facade that forwards each call to the ILogger set on PrivacyProtection. The
 * logger is looked up on every call, so messages logged before init, or when the logger is null,
 * are dropped.
 */
package com.tencent.qmethod.protection.core;

import com.tencent.qmethod.protection.api.ILogger;
import com.tencent.qmethod.protection.api.PrivacyProtection;

public class PLog {

    /**
     * Each i, d and e overload forwards to the ILogger method of the same name, with or without
     * the throwable.
     */
    public static void i(String tag, String msg) {
        ILogger log = PrivacyProtection.getLog();
        if (log != null) {
            log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        ILogger log = PrivacyProtection.getLog();
        if (log != null) {
            log.i(tag, msg, tr);
        }

    }

    public static void d(String tag, String msg) {
        ILogger log = PrivacyProtection.getLog();
        if (log != null) {
            log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        ILogger log = PrivacyProtection.getLog();
        if (log != null) {
            log.d(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        ILogger log = PrivacyProtection.getLog();
        if (log != null) {
            log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        ILogger log = PrivacyProtection.getLog();
        if (log != null) {
            log.e(tag, msg, tr);
        }
    }
}
