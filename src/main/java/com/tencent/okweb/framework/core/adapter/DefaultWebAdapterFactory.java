/*
 * Fallback factory: returns a new WebViewAdapter for any URL, ignoring the URL.
 */
package com.tencent.okweb.framework.core.adapter;

import com.tencent.okweb.webview.adapter.WebViewAdapter;

public class DefaultWebAdapterFactory {

    public static BaseWebAdapter getWebAdapter(String url) {
        return new WebViewAdapter();
    }
}
