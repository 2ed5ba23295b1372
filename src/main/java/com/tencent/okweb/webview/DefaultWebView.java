/*
 * A BaseWebView subclass whose only change is createOkWebClient, which builds a DefaultWebClient
 * bound to this view.
 */
package com.tencent.okweb.webview;

import android.content.Context;

/**
 * The web view the default creator makes; it uses the default web view client.
 */
public class DefaultWebView extends BaseWebView {

    public DefaultWebView(Context context) {
        super(context);
    }

    @Override
    public BaseWebViewClient createOkWebClient() {
        return new DefaultWebClient(this);
    }
}
