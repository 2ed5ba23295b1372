/*
 * Business hooks for WebViewClient events: SSL errors for the smtt and the system WebView, and a
 * per-URL check on whether to interrupt the default override-URL-loading handling.
 */
package com.tencent.qqlive.modules.vb.webview.output.clientcallback;

/**
 * WebView的WebViewClient中常见callback,供外界设置
 */
public interface IVBWebViewClientCallback {
    boolean onReceivedSslError(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.SslErrorHandler sslErrorHandler, com.tencent.smtt.export.external.interfaces.SslError sslError);

    boolean onReceivedSslError(android.webkit.WebView webView, android.webkit.SslErrorHandler sslErrorHandler, android.net.http.SslError sslError);

    boolean shouldInterruptDefaultOverrideUrlLoading(String url);
}
