/*
 * Builds a BaseWebView from the Application context.
 */
package com.tencent.okweb.webview;

import android.app.Application;

/**
 * Makes the web views of the pool.
 */
public interface IWebViewCreator {
    BaseWebView createWebView(Application application);
}
