/*
 * A callback interface that the web view side calls at four moments of a template page. Each call
 * passes the CustomWebView, so one filler can serve many views.
 */
package com.tencent.qqlive.modules.vb.webview.output.webtemplate;

import com.tencent.qqlive.module.jsapi.webview.CustomWebView;

/**
 * Fills a template page with its business data: told when the page finishes, when a url is served
 * from an offline file or resource, and when the web view goes away.
 */
public interface ITemplateDataFiller {

    void onPageFinish(CustomWebView webView, boolean isRequestError, String url);

    void onRedirectOfflineUrl(CustomWebView webView, String url);

    void onInterceptRequest(CustomWebView webView, String offlineUrl, String originUrl);

    void onDestroy(CustomWebView webView);
}
