/*
 * Static logging facade that forwards each call to one shared LogInterface installed by init.
 * Until init runs, or after init(null), every call is silently dropped.
 */
package com.tencent.ilivesdk.webcomponent.utils;

import com.tencent.falco.base.libapi.log.LogInterface;

/**
 * 日志接口封装，方便业务层使用
 */

public class LogUtil {
    /**
     * Shared by all callers. Each init call replaces the previous logger.
     */
    private static LogInterface log;

    /**
     * Can be called again at any time to swap the logger; passing null turns logging off.
     */
    public static void init(LogInterface logInf) {
        log = logInf;
    }

    /**
     * The tag, msg and args are passed to the installed logger unchanged; the other level methods
     * follow the same pattern.
     */
    public static void v(String tag, String msg, Object... args) {
        if (log != null) {
            log.v(tag, msg, args);
        }
    }

    public static void d(String tag, String msg, Object... args) {
        if (log != null) {
            log.d(tag, msg, args);
        }
    }

    public static void i(String tag, String msg, Object... args) {
        if (log != null) {
            log.i(tag, msg, args);
        }
    }


    public static void w(String tag, String msg, Object... args) {
        if (log != null) {
            log.w(tag, msg, args);
        }
    }

    public static void e(String tag, String msg, Object... args) {
        if (log != null) {
            log.e(tag, msg, args);
        }
    }

    public static void printStackTrace(Throwable t) {
        if (log != null) {
            log.printStackTrace(t);
        }
    }

    /**
     * The overloads differ only in how much context they pass (tag, custom description); the null
     * guard is the same in each.
     */
    public static void printException(Throwable t) {
        if (log != null) {
            log.printException(t);
        }
    }

    public static void printException(String tag, Throwable t) {
        if (log != null) {
            log.printException(tag, t);
        }
    }

    public static void printException(String tag, Throwable t, String customDesc) {
        if (log != null) {
            log.printException(tag, t, customDesc);
        }
    }
}
