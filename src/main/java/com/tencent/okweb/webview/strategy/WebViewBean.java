/*
 * Mutable holder shared by the pool and the strategies: the WebView, whether a page URL was loaded
 * into it, and whether a frame page load was started in it.
 */
package com.tencent.okweb.webview.strategy;

import com.tencent.okweb.webview.BaseWebView;

/**
 * WebView封装类
 * <p/>
 */
public final class WebViewBean {
    public BaseWebView webView;
    public boolean hasLoadUrl = false;
    public String url;
    public boolean isLoadHFrame = false;  //webView是否已加载前端加载框架页面

    @Override
    public String toString() {
        return "{ webView: " + webView + "\nurl: " + url + "\nisLoadHFrame: " + isLoadHFrame + "\nhasLoadUrl: " + hasLoadUrl
            + " }\nobject is @" + Integer.toHexString(hashCode());
    }
}
