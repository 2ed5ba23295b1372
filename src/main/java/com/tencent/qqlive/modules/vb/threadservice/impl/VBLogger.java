/*
 * Static logging facade for the thread service: each level call is forwarded to the current
 * IVBLogger, a VBDefaultLogger until setLogger replaces it.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

public class VBLogger {

    private static IVBLogger mLogger = new VBDefaultLogger();

    public static void v(String tag, String msg) {
        // The field is read once into a local, so the null check and the call use the same logger
        // even if setLogger runs in between.
        IVBLogger logger = mLogger;
        if (logger != null) {
            logger.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        IVBLogger logger = mLogger;
        if (logger != null) {
            logger.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        IVBLogger logger = mLogger;
        if (logger != null) {
            logger.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        IVBLogger logger = mLogger;
        if (logger != null) {
            logger.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        IVBLogger logger = mLogger;
        if (logger != null) {
            logger.e(tag, msg);
        }
    }

    public static void e(String tag, Throwable ex) {
        IVBLogger logger = mLogger;
        if (logger != null) {
            logger.e(tag, ex);
        }
    }

    public static void e(String tag, String msg, Throwable ex) {
        IVBLogger logger = mLogger;
        if (logger != null) {
            logger.e(tag, msg, ex);
        }
    }


    /**
     * Passing null turns every log call into a no-op, since each method skips a null logger.
     */
    public static void setLogger(IVBLogger logger) {
        mLogger = logger;
    }

}
