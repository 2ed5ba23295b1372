/*
 * call receives the hosting IWebViewFeature and the url string and returns a result string; extra
 * BaseJsApi objects can be injected.
 */
package com.tencent.qqlive.module.jsapi.api;

import com.tencent.qqlive.module.jsapi.webview.IWebViewFeature;

/**
 * The bridge a chrome client hands the page's calls to: it runs the matching jsapi method and
 * returns the result as JSON.
 */
public interface IJsCallJava {

    void injectExtraJsApi(BaseJsApi baseJsApi);

    String getPreloadInterfaceJS();

    String call(IWebViewFeature webView, String url);
}
