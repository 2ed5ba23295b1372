/*
 * Injects a page-inspection script into a WebView and interprets the bridge URLs that script
 * loads. URLs the WebView loads after injectJSMonitor must be passed to checkAndHandlePrivacyJsb,
 * which claims those starting with the bridge scheme. A claimed URL's checkResult becomes LEGAL or
 * ILLEGAL for the callback, then may be reported.
 */
package com.tencent.qmethod.monitor.ext.download.web

import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import com.tencent.qmethod.monitor.ext.download.Reporter
import com.tencent.qmethod.pandoraex.core.PLog

/**
 * WebView 页面元素检查类，检查页面上是否含有类似“软件信息”等信息
 */
object WebElementChecker {

    /**
     * JS 监听执行
     */
    @JvmStatic
    fun injectJSMonitor(webView: WebView): Unit = webView.loadUrl(getJSCmd())

    /**
     * JS 页面上报结果处理，校验 url 是否为 JSB scheme 的地址，若是，则解析并上报合法性校验结果
     */
    @JvmStatic
    fun checkAndHandlePrivacyJsb(
        webView: WebView,
        url: String,
        callback: WebElementCheckCallback
    ): Boolean {
        // Returns true only for bridge-scheme URLs handled here; all others return false.
        if (url.startsWith(WebElementCheckConstants.JS_BRIDGE_SCHEME)) {
            dealWithCheckResult(webView, url, callback)
            return true
        }
        return false
    }

    private fun dealWithCheckResult(
        webView: WebView,
        url: String,
        callback: WebElementCheckCallback
    ) {
        val uri = Uri.parse(url)
        // A missing or empty checkResult means no callback and no report.
        uri.getQueryParameter(WebElementCheckConstants.JS_PARAM_CHECK_RESULT)?.takeIf {
            !TextUtils.isEmpty(it)
        }?.let {
            // Only exactly 0 counts as LEGAL; "2" or non-numeric text gives ILLEGAL.
            if (it.toIntOrNull() == WebElementCheckResultErrorCode.LEGAL) {
                callback.onCheckResult(WebElementCheckResultErrorCode.LEGAL)
            } else {
                callback.onCheckResult(WebElementCheckResultErrorCode.ILLEGAL)
            }

            // 当前页面 url
            val currentPageUrl = webView.url.toString()
            // The callback has already received its result even when reporting is declined.
            if (!Reporter.canReport(currentPageUrl, url)) {
                return
            }
            // The callback getters run inside the try, so their failures are only logged.
            try {
                Reporter.report(
                    webView,
                    currentPageUrl,
                    callback.getApkDownloadUrl(),
                    url,
                    callback.hasDownloadBtn(),
                    callback.getWebCapture()
                )
            } catch (t: Throwable) {
                PLog.e("WebElementChecker", "dealWithCheckResult error", t)
            }

        }
    }

    fun getJSCmd(): String {
        return WebElementCheckConstants.JS_CMD
    }
}
