/*
 * Receives the SDK's log lines at five levels, verbose to error, each with a tag and a message.
 */
package com.tencent.gamematrix.gmcg.api;

/**
 * Where the SDK writes its log.
 */
public interface GmCgLogger {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
