/*
 * Adds nothing to the platform WebView: its three constructors pass straight through, so it can
 * stand in wherever a WebView is built in code or inflated from a layout, which uses the
 * context-and-attributes constructor.
 */
package com.tencent.qqlive.module.videoreport.inject.webview.dtwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The system web view that the report SDK hooks: pages load through it, and its clients hand the
 * page-load callbacks to JsInjector.
 */
public class DtWebView extends WebView {

    public DtWebView(Context context) {
        super(context);
    }

    public DtWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DtWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
