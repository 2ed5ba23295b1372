/*
 * Supplies web-view client callbacks. URL loading is delegated to MobileQQHelper, which may launch
 * QQ for its open-SDK scheme. SSL errors on both the system and com.tencent.smtt WebViews return
 * false.
 */
package com.tencent.bbg.webview.callback

import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.tencent.bbg.webview.helper.MobileQQHelper
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebViewClientCallback

/**
 * 描述：通用WebViewCallback
 */

class CommonWebViewCallback(private val context: Context) : IVBWebViewClientCallback {
    /**
     * Returns true only when MobileQQHelper claimed the URL because it began with the open-SDK
     * scheme, telling the caller to skip its default URL loading. Any other URL, including null,
     * yields false.
     */
    override fun shouldInterruptDefaultOverrideUrlLoading(url: String?): Boolean {
        if (MobileQQHelper.shouldOverrideUrlLoading(context, url)) {
            return true
        }
        return false
    }

    /**
     * Both SSL overloads return false, one for each WebView implementation.
     */
    override fun onReceivedSslError(
        webView: WebView?,
        sslErrorHandler: SslErrorHandler?,
        sslError: SslError?
    ): Boolean = false

    override fun onReceivedSslError(
        webView: com.tencent.smtt.sdk.WebView?,
        sslErrorHandler: com.tencent.smtt.export.external.interfaces.SslErrorHandler?,
        sslError: com.tencent.smtt.export.external.interfaces.SslError?
    ): Boolean = false

}
