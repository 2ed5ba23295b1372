package com.tencent.qmethod.protection.api;

/**
 * Log output supplied by the host app.
 */
public interface ILogger {

    void i(String tagName, String msg);

    void i(String tagName, String msg, Throwable exception);

    void d(String tagName, String msg);

    void d(String tagName, String msg, Throwable exception);

    void e(String tagName, String msg);

    void e(String tagName, String msg, Throwable exception);
}
