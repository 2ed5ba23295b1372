/*
 * Describes one resource by URL, download URL, local path, MD5 and size.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.output

import android.text.TextUtils

data class WebResource(
    val resUrl: String,
    val downloadUrl: String = "",
    val fileLocalPath: String = "",
    val resMD5: String = "",
    val resSize: Long = 0L
) {
    /**
     * WebResource(url) fails this check, because both defaults are empty: no path and size 0.
     */
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(fileLocalPath) && resSize != 0L
    }
}
