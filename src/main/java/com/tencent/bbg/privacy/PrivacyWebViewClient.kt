/*
 * Leaves URL navigation to the WebView's default handling and tells JsInjector at the start of
 * each page load, before the default onPageStarted runs.
 */
package com.tencent.bbg.privacy

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector

class PrivacyWebViewClient: WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        JsInjector.getInstance().onPageStarted(view)
        super.onPageStarted(view, url, favicon)
    }
}
