package com.tencent.qmethod.monitor.ext.download.web

import android.graphics.Bitmap

/**
 * Web 页面检测是否为下载页回调
 */
interface WebElementCheckCallback {

    /**
     * 执行合法性校验结果
     * @param errorCode 合法性校验结果，{@see [WebElementCheckResultErrorCode]}
     */
    fun onCheckResult(errorCode: Int);

    /**
     * 获取原始 APK 下载 URL
     */
    fun getApkDownloadUrl(): String

    /**
     * 获取原始 APK 是否存在下载按钮
     */
    fun hasDownloadBtn(): Boolean

    /**
     * 获取当前 WebView 截图
     */
    fun getWebCapture(): Bitmap
}
