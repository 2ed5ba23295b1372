/*
 * Logging sink with the levels v, d, i, w and e. Each level takes a tag and a message, and has an
 * overload that also carries a Throwable.
 */
package com.tencent.wnsnetsdk.log;

/**
 * 宿主提供的日志输出，WnsLogUtils 的日志都转到这里
 */
public interface IWnsLog {
    void v(String tag, String log);

    void v(String tag, String log, Throwable e);

    void d(String tag, String log);

    void d(String tag, String log, Throwable e);

    void i(String tag, String log);

    void i(String tag, String log, Throwable e);

    void w(String tag, String log);

    void w(String tag, String log, Throwable e);

    void e(String tag, String log);

    void e(String tag, String log, Throwable e);
}
