/*
 * Four logging calls at info, debug and error level; the last error overload also takes a
 * Throwable.
 */
package com.tencent.qqlive.modules.vb.webview.output;

/**
 * Where the web view module's logs go; the host gives one through VBWebViewLog.setLogImpl.
 */
public interface IVBWebViewLog {
    void i(String tag, String log);

    void d(String tag, String log);

    void e(String tag, String log);

    void e(String tag, String log, Throwable throwable);
}
