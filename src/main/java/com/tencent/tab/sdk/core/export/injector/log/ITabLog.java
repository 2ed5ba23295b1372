/*
 * Injected logger with one method per level, from verbose to error, each taking a tag and a
 * message.
 */
package com.tencent.tab.sdk.core.export.injector.log;

/**
 * 日志注入接口
 */
public interface ITabLog {

    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
