/*
 * Static logging facade over an injected IVBLoginLog. setSupplier must run before any logging
 * call, since none of them checks the supplier for null.
 */
package com.tencent.qqlive.modules.vb.loginservice;

/**
 * 日志模块
 */
public class LoginLog {

    private static IVBLoginLog sLog;

    public static void setSupplier(IVBLoginLog supplier) {
        sLog = supplier;
    }

    public static void i(String TAG, String log) {
        sLog.i(TAG, log);
    }

    public static void e(String TAG, String log) {
        sLog.e(TAG, log);
    }

    /**
     * Writes the throwable's toString through the supplier's info channel.
     */
    public static void e(String TAG, Throwable tr) {
        sLog.i(TAG, tr.toString());
    }

    public static void d(String TAG, String log) {
        sLog.d(TAG, log);
    }
}
