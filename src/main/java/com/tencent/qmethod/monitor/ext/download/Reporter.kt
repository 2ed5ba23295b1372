/*
 * Sends a download-page check result, with a JPEG screenshot, to an address taken from a system
 * property. canReport gates a page on three things: an address is set, the JSB URL carries the
 * result JSON, and LimitFreqUtil has not yet counted the page today. report counts the page before
 * sending and rolls the count back when the request fails, so only a delivered report uses up the
 * day.
 */
package com.tencent.qmethod.monitor.ext.download

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.webkit.WebView
import com.tencent.qmethod.monitor.base.util.LimitFreqUtil
import com.tencent.qmethod.monitor.ext.download.web.WebElementCheckConstants
import com.tencent.qmethod.monitor.network.HttpRequest
import com.tencent.qmethod.monitor.network.HttpResponse
import com.tencent.qmethod.monitor.report.base.reporter.builder.ReportDataBuilder
import com.tencent.qmethod.pandoraex.core.PLog
import org.json.JSONObject
import java.io.ByteArrayOutputStream

/**
 * 下载页检测结果上报：同一页面每天上报一次，发往设置 [PROPERTY_REPORT_ADDRESS] 指定的地址
 */
object Reporter {

    private const val TAG = "DownloadReporter"

    /**
     * 上报地址（如 http://127.0.0.1:8080），未设置时不上报
     */
    const val PROPERTY_REPORT_ADDRESS = "bbg.qmethod.report.address"

    /**
     * Appended to the configured address to form the request URL.
     */
    private const val REPORT_PATH = "/qmethod/download/report"
    private const val BASE_TYPE = "compliance"
    private const val SUB_TYPE = "download_page"

    /**
     * 有上报地址、JSB 地址带检测结果，且该页面今天尚未上报
     */
    @JvmStatic
    fun canReport(pageUrl: String, jsbUrl: String): Boolean {
        // No property set, or an empty one, means nothing is reported.
        if (reportAddress().isNullOrEmpty()) {
            return false
        }
        // Only the result JSON parameter is required here; the check result parameter may be
        // absent.
        if (Uri.parse(jsbUrl).getQueryParameter(WebElementCheckConstants.JS_PARAM_RESULT_JSON) == null) {
            return false
        }
        // The frequency key is the fixed prefix plus the full page URL, so URLs that differ only
        // in their query count as separate pages.
        return !LimitFreqUtil.isLimit(LimitFreqUtil.TYPE_TODAY, LimitFreqUtil.KEY_DOWNLOAD_REPORT + pageUrl)
    }

    @JvmStatic
    fun report(
        webView: WebView,
        pageUrl: String,
        apkDownloadUrl: String,
        jsbUrl: String,
        hasDownloadBtn: Boolean,
        webCapture: Bitmap
    ) {
        // Repeats the address check, since report may be called without canReport.
        val address = reportAddress() ?: return
        val uri = Uri.parse(jsbUrl)
        // The builder supplies the common envelope. Page details go under the attributes key and
        // the screenshot under the body key.
        val body = ReportDataBuilder.makeParam(BASE_TYPE, SUB_TYPE)
        body.put(ReportDataBuilder.KEY_ATTRIBUTES, JSONObject().apply {
            put("page_url", pageUrl)
            put("page_title", webView.title ?: "")
            put("apk_url", apkDownloadUrl)
            put("has_download_btn", hasDownloadBtn)
            // org.json's put with a null value removes the key, so a missing check_result
            // parameter leaves the field out.
            put("check_result", uri.getQueryParameter(WebElementCheckConstants.JS_PARAM_CHECK_RESULT))
            put("element_info", uri.getQueryParameter(WebElementCheckConstants.JS_PARAM_RESULT_JSON))
        })
        body.put(ReportDataBuilder.KEY_BODY, JSONObject().put("capture", encodeCapture(webCapture)))
        val key = LimitFreqUtil.KEY_DOWNLOAD_REPORT + pageUrl
        // Counting before the request goes out means a canReport call made while it is in flight
        // already sees the page as used.
        LimitFreqUtil.recordCall(LimitFreqUtil.TYPE_TODAY, key)
        // trimEnd drops trailing slashes so the path is not doubled. Example: "base/" and "base"
        // both become "base/qmethod/download/report".
        HttpRequest.request(address.trimEnd('/') + REPORT_PATH, body, object : HttpResponse {
            override fun onSuccess(responseJson: String) {
                PLog.i(TAG, "download page report done: $pageUrl")
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                // 失败的上报不计入当天次数
                LimitFreqUtil.rollBackCall(LimitFreqUtil.TYPE_TODAY, key)
                PLog.e(TAG, "download page report failed: $errorCode $errorMsg")
            }
        })
    }

    /**
     * Read from JVM system properties, which the host sets with System.setProperty.
     */
    private fun reportAddress(): String? = System.getProperty(PROPERTY_REPORT_ADDRESS)

    private fun encodeCapture(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // JPEG at quality 60 keeps the payload small. The Base64 text has no line breaks, so it
        // fits in a JSON string field.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
