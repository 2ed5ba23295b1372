/*
 * Five-level log sink for the thread module; error lines can carry a message, a throwable, or
 * both.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

/**
 * Where the thread module's own log lines go.
 */
public interface IVBLogger {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    /**
     * Throwable-only form, for failures with no message to add.
     */
    void e(String tag, Throwable throwable);

    void e(String tag, String msg, Throwable throwable);
}
