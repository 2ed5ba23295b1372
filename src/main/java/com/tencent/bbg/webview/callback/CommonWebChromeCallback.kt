/*
 * Implements the chrome-client callback with the JS alert and prompt hooks for both the system
 * WebView and the com.tencent.smtt WebView. Each hook returns false, so none of these dialogs is
 * handled here.
 */
package com.tencent.bbg.webview.callback

import android.content.Context
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebChromeClientCallback
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.WebView

/**
 * 描述: 通用WebChromeCallback
 */
class CommonWebChromeCallback(private val context: Context) : IVBWebChromeClientCallback {

    /**
     * Returns false for alerts from the system WebView.
     */
    override fun onSysJsAlert(
        view: android.webkit.WebView?,
        url: String?,
        message: String?,
        result: android.webkit.JsResult?
    ): Boolean= false

    override fun onSysJsPrompt(
        webView: android.webkit.WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        jsPromptResult: android.webkit.JsPromptResult?
    ): Boolean = false

    /**
     * Returns false for alerts from the com.tencent.smtt WebView, matching the system-WebView
     * overloads.
     */
    override fun onMttJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean = false

    override fun onMttJsPrompt(
        webView: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        jsPromptResult: JsPromptResult?
    ): Boolean = false
}
