/*
 * Contract between native code and the page for preloaded CGI data: the page pulls with
 * getPreloadedData, and native code pushes with setPreLoadedData.
 */
package com.tencent.okweb.webview.preloadcgi;

import android.webkit.JavascriptInterface;

import com.tencent.okweb.webview.BaseWebView;

public interface IConcurrentData {

    /**
     * 获取异步的CGI数据。
     *
     * @return 结果数据。
     */
    @JavascriptInterface
    String getPreloadedData();

    /**
     * 设置预加载的数据。
     * @param offlineWebView 对应webview。
     * @param data 预加载的数据。
     */
    void setPreLoadedData(BaseWebView offlineWebView, String data);
}
