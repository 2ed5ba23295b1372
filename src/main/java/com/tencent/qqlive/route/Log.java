/*
 * Routes the library's logging through a replaceable static RouteConfig.Logger, prefixing every
 * tag with LOG_PREFIX. The default logger discards debug and info messages and sends only errors
 * to android.util.Log.
 */
package com.tencent.qqlive.route;

public class Log {

    public static final String LOG_PREFIX = "[RouteLib]";

    /**
     * Public and non-final, so it can be replaced at any time; each static method reads it on
     * every call.
     */
    public static RouteConfig.Logger sLogger = new RouteConfig.Logger() {
        @Override
        public void d(String tag, String info) {
        }

        @Override
        public void i(String tag, String info) {
        }

        @Override
        public void e(String tag, String info) {
            android.util.Log.e(tag, info);
        }

        @Override
        public void e(String tag, String info, Throwable tr) {
            android.util.Log.e(tag, info, tr);
        }
    };

    public static void d(String tag, String info) {
        sLogger.d(LOG_PREFIX + tag, info);
    }

    public static void i(String tag, String info) {
        sLogger.i(LOG_PREFIX + tag, info);
    }

    public static void e(String tag, String info) {
        sLogger.e(LOG_PREFIX + tag, info);
    }

    public static void e(String tag, Throwable tr) {
        sLogger.e(LOG_PREFIX + tag, "", tr);
    }

    public static void e(String tag, String info, Throwable tr) {
        sLogger.e(LOG_PREFIX + tag, info, tr);
    }
}
