/*
 * Forwards log calls to an app-supplied INetProberLogger held in one static field, catching
 * anything the implementation throws and printing its stack trace instead of letting it reach the
 * caller. With no logger set, v, d, i and w output is dropped, while both e overloads fall back to
 * android.util.Log.e.
 */
package com.tencent.netprobersdk;

import android.util.Log;

/**
 *
 * 日志SDK，
 *
 * 打印方法会捕获日志实现类抛出的异常
 *
 */

public class NetProberLogger {
    private static INetProberLogger appLogger;

    /**
     * 设置用户的logger
     * @param l 回调logger
     */
    public static void setLogger(INetProberLogger l) {
        // Null is accepted and turns application logging off.
        appLogger = l;
    }

    public static void v(String tag, String content) {
        if (appLogger != null) {
            try {
                appLogger.v(tag, content);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void d(String tag, String content) {
        if (appLogger != null) {
            try {
                appLogger.d(tag, content);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void i(String tag, String content) {
        if (appLogger != null) {
            try {
                appLogger.i(tag, content);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void w(String tag, String content) {
        if (appLogger != null) {
            try {
                appLogger.w(tag, content);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void w(String tag,String msg,Throwable e) {
        // The stack trace is appended after a newline, so the implementation receives one combined
        // message through its two-argument w method.
        String exceptionStr = Log.getStackTraceString(e);
        msg = msg + "\n" + exceptionStr;
        if (appLogger != null) {
            try {
                appLogger.w(tag, msg);
            } catch (Throwable err) {
                err.printStackTrace();
            }
        }
    }

    public static void e(String tag, String content) {
        if (appLogger != null) {
            try {
                appLogger.e(tag, content);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            // Only the error level reaches logcat when no logger is installed.
            Log.e(tag, content);
        }
    }

    public static void e(String tag, String msg, Throwable e) {
        // Built before the null check so both the app logger and the logcat fallback get the
        // message plus trace.
        String exceptionStr = Log.getStackTraceString(e);
        msg = msg + "\n" + exceptionStr;
        if (appLogger != null) {
            try {
                appLogger.e(tag, msg);
            } catch (Throwable err) {
                err.printStackTrace();
            }
        } else {
            Log.e(tag, msg);
        }
    }
}
