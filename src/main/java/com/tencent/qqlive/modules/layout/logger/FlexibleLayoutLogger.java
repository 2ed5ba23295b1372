/*
 * Static logging facade: every level method forwards to one replaceable IFlexibleLayoutLogger held
 * in sLoggerImpl. getMessage supplies a shared format-and-prefix step that implementations can
 * reuse.
 */
package com.tencent.qqlive.modules.layout.logger;

public class FlexibleLayoutLogger {
    public static final String TAG = "FlexibleLayout";

    private static IFlexibleLayoutLogger sLoggerImpl = new DefaultLogger();

    /**
     * A null argument restores a new DefaultLogger, so sLoggerImpl is never null and the
     * forwarding methods need no check.
     */
    public static void setLogger(IFlexibleLayoutLogger logger) {
        if (logger == null) {
            sLoggerImpl = new DefaultLogger();
        } else {
            sLoggerImpl = logger;
        }
    }

    public static void i(String tag, String tpl, Object... args) {
        sLoggerImpl.i(tag, tpl, args);
    }

    public static void i(String tag, Throwable tr, String tpl, Object... args) {
        sLoggerImpl.i(tag, tr, tpl, args);
    }

    public static void d(String tag, String tpl, Object... args) {
        sLoggerImpl.d(tag, tpl, args);
    }

    public static void d(String tag, Throwable tr, String tpl, Object... args) {
        sLoggerImpl.d(tag, tr, tpl, args);
    }

    public static void w(String tag, String tpl, Object... args) {
        sLoggerImpl.w(tag, tpl, args);
    }

    public static void w(String tag, Throwable tr, String tpl, Object... args) {
        sLoggerImpl.w(tag, tr, tpl, args);
    }

    public static void e(String tag, String tpl, Object... args) {
        sLoggerImpl.e(tag, tpl, args);
    }

    public static void e(String tag, Throwable tr, String tpl, Object... args) {
        sLoggerImpl.e(tag, tr, tpl, args);
    }

    /**
     * If String.format throws, the raw template is kept: tag "Grid" with "size=%d" and no args
     * gives "[Grid] size=%d", while args {3} give "[Grid] size=3".
     */
    public static String getMessage(String tag, String tpl, Object... args) {
        try {
            tpl = String.format(tpl, args);
        } catch (Throwable t) {
            // ignore
        }
        return "[" + tag + "] " + tpl;
    }
}
