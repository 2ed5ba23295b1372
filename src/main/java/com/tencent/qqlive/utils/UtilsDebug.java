/*
 * Sends debug messages and warnings through one shared instance whose Printer can be replaced.
 * Every static method checks the static enabled flag, which off clears. By default the Printer
 * drops messages and writes warnings to the error log.
 */
package com.tencent.qqlive.utils;

import android.util.Log;

/**
 * utils 包中的一些调试函数
 */
public final class UtilsDebug {
    // 单例
    public static UtilsDebug debug = new UtilsDebug();
    public static boolean enabled = true;
    public static String DEBUG_MESSAGE = "";

    private Printer out = new Printer();
    private static String TAG = "UtilsDebug";

    private UtilsDebug() {
    }

    /*
     * specify the printer used for debugging logs
     */
    public synchronized void setPrinter(Printer p) {
        this.out = p;
    }

    public static UtilsDebug getDebug() {
        return debug;
    }

    /**
     * 用于关闭调试信息，省却判断
     */
    public static final void off() {
        enabled = false;
    }

    public static boolean isOn() {
        return enabled;
    }

    /**
     * 打印
     *
     * @param context c
     * @param message m
     */
    public static final void message(String context, String message) {
        if (enabled) {
            // Goes through the shared instance's printer, so a Printer set with setPrinter is used
            // by every later call.
            debug.out.message(context, message);
        }
    }

    /**
     * 拼接打印
     *
     * @param context c
     * @param message m
     */
    public static final void message(String context, String message, String message2) {
        if (enabled) {
            // Joins both parts with a newline before passing one string to the printer.
            debug.out.message(context, message + "\n" + message2);
        }
    }

    public static final void warning(String context, String message) {
        if (enabled) {
            debug.out.warning(context, message);
        }
    }

    public static final void warning(String context, String message, Throwable t) {
        if (enabled) {
            // Building the stack-trace string can run out of memory. That error is swallowed so a
            // failed warning does not reach the caller.
            try {
                debug.out.warning(context, message + "\n" + Log.getStackTraceString(t));
            } catch (OutOfMemoryError err) {
                // no report
            }
        }
    }

    public static final void warning(String context, Throwable t) {
        if (enabled) {
            try {
                debug.out.warning(context, Log.getStackTraceString(t));
            } catch (OutOfMemoryError err) {
                // no report
            }
        }
    }

    public static void addDebugMsg(String msg) {
        // Prepends a newline to each addition, so adding "a" then "b" to an empty buffer gives
        // "\na\nb".
        DEBUG_MESSAGE += "\n" + msg;
    }

    public static class Printer {
        /**
         * Messages are dropped by default; a subclass passed to setPrinter can log them.
         */
        public void message(String title, String message) {}

        public void warning(String title, String message) {
            Log.e(title, message);
        }
    }
}
