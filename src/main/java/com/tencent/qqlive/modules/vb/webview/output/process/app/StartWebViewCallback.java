/*
 * Receives the outcome of launching a web view activity: success, or failure with a code.
 */
package com.tencent.qqlive.modules.vb.webview.output.process.app;

/**
 * @Description 启动独立进程WebView回调
 */
public interface StartWebViewCallback {
    void startWebViewSuccess();
    void startWewViewFail(int errorCode);
}
