/*
 * Puts a BaseWebView behind IWebInstance, so framework code can load URLs, data and scripts
 * without depending on the concrete view. Every load or script call passes its arguments to the
 * view unchanged and does nothing when the view is null. getView returns the view itself.
 */
package com.tencent.okweb.webview.adapter;

import android.view.View;

import com.tencent.okweb.framework.widget.IWebInstance;
import com.tencent.okweb.webview.BaseWebView;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.Map;

/**
 * A web view seen as a web instance.
 */
public class WebViewInstance implements IWebInstance {

    /**
     * Fixed at construction and may be null, in which case every call below becomes a no-op.
     */
    private final BaseWebView mWebView;

    public WebViewInstance(BaseWebView webView) {
        mWebView = webView;
    }

    @Override
    public void loadUrl(String url) {
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        if (mWebView != null) {
            mWebView.loadUrl(url, headers);
        }
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        if (mWebView != null) {
            // When the view is null nothing is evaluated, and resultCallback is then never
            // invoked.
            mWebView.evaluateJavascript(script, resultCallback);
        }
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        if (mWebView != null) {
            mWebView.postUrl(url, postData);
        }
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        if (mWebView != null) {
            mWebView.loadData(data, mimeType, encoding);
        }
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    @Override
    public View getView() {
        // Returned even when null, so a caller adding it to a layout has to check for that first.
        return mWebView;
    }

    @Override
    public void offlineLoadUrl(String url) {
        if (mWebView != null) {
            mWebView.offlineLoadUrl(url);
        }
    }
}
