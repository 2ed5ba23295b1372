/*
 * Offers five levels from verbose to error, each taking a tag and a message.
 */
package com.tencent.netprobersdk;

/**
 * 由接入方实现的日志输出，SDK 的日志都经 NetProberLogger 转到这里。
 */
public interface INetProberLogger {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
