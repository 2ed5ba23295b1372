/*
 * Holds the two integer codes passed to WebElementCheckCallback.onCheckResult.
 */
package com.tencent.qmethod.monitor.ext.download.web

object WebElementCheckResultErrorCode {
    /**
     * 合法下载页面
     */
    const val LEGAL = 0

    /**
     * 非法下载页面
     */
    const val ILLEGAL = 1
}
