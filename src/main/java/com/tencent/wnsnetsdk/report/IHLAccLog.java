/*
 * Logging contract with levels v, d, i, w and e, each taking a tag and message and optionally a
 * throwable; w also accepts a throwable alone.
 */
package com.tencent.wnsnetsdk.report;

public interface IHLAccLog {
    int d(String tag, String msg);

    int d(String tag, String msg, Throwable tr);

    int e(String tag, String msg);

    int e(String tag, String msg, Throwable tr);

    int i(String tag, String msg);

    int i(String tag, String msg, Throwable tr);

    int v(String tag, String msg);

    int v(String tag, String msg, Throwable tr);

    int w(String tag, String msg);

    int w(String tag, String msg, Throwable tr);

    int w(String tag, Throwable tr);
}
