/*
 * Lets business code claim requests during shouldInterceptRequest: shouldIntercept picks URIs, and
 * the two onWebInterceptRequest overloads build responses for the system and smtt WebView types.
 */
package com.tencent.qqlive.modules.vb.webview.output.clientcallback;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * WebView在shouldInterceptRequest时业务请求常见callback
 */
public interface IVBWebInterceptRequestCallback {
    boolean shouldIntercept(Uri uri);

    WebResourceResponse onWebInterceptRequest(WebResourceRequest request);

    com.tencent.smtt.export.external.interfaces.WebResourceResponse onWebInterceptRequest(com.tencent.smtt.export.external.interfaces.WebResourceRequest request);
}
