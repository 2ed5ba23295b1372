/*
 * Logging sink for the base-activity module with debug, warning, info and error levels; only the
 * error level takes a Throwable.
 */
package com.tencent.qqlive.modules.vb.baseactivity.export;

public interface IVBBaseActivityLogger {
    void d(String tag, String msg);

    void w(String tag, String msg);

    void i(String tag, String msg);

    void e(String tag, String msg, Throwable e);
}
