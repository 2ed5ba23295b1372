/*
 * Static logging facade that forwards every call to a replaceable LogPrinter. The default printer
 * writes only errors to Logcat and ignores the other levels, so info, debug, warn and verbose
 * output appears only after setLogPrinter installs a printer that overrides them.
 */
package com.tencent.qqlive.module.jsapi;

import android.util.Log;

public class JSAPILog {

    private static boolean isDebug = true;
    private static LogPrinter logPrinter = new LogPrinter();

    public static void i(String tag, String message) {
        logPrinter.i(tag, message);
    }

    public static void e(String tag, String message) {
        logPrinter.e(tag, message);
    }

    public static void e(String tag, Throwable tr) {
        String msg = Log.getStackTraceString(tr);
        logPrinter.e(tag, msg);
    }

    public static void d(String tag, String message) {
        // Debug messages are additionally gated by isDebug, which starts true.
        if (isDebug) {
            logPrinter.d(tag, message);
        }
    }

    public static void w(String tag, String message) {
        logPrinter.w(tag, message);
    }

    public static void v(String tag, String message) {
        logPrinter.v(tag, message);
    }

    /**
     * 格式换日志输出工具类
     *
     * @param tag    当前输出的Tag
     * @param format 格式化内容
     * @param args   对应内容
     */
    public static int ddf(String tag, String format, Object... args) {
        int ret = -1;
        if (format != null) {
            try {
                // If formatting fails, the unformatted pattern is logged instead; the result is 0
                // whenever format is non-null and -1 otherwise.
                format = String.format(format, args);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            i(tag, format);
            ret = 0;
        }
        return ret;
    }

    public static void setLogPrinter(LogPrinter logPrinter) {
        // A null printer is ignored and the current one is kept.
        if (logPrinter != null) {
            JSAPILog.logPrinter = logPrinter;
        }
    }

    public static class LogPrinter {
        public void i(String tag, String message) {

        }

        public void e(String tag, String message) {
            Log.e(tag, message);
        }

        public void d(String tag, String message) {

        }

        public void w(String tag, String message) {

        }

        public void v(String tag, String message) {

        }
    }

}
