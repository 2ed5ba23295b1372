/*
 * Helpers for offline serving: an MD5 hex digest, query removal, and file extension extraction
 * from the last path segment parsed by Android Uri. getMimeTypeFromExtension asks the platform
 * MimeTypeMap first and uses the local table only when the platform gives null or empty.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.annotation.VisibleForTesting
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 工具类
 *
 */
object WebViewOfflineUtils {
    /**
     * 常用文件的mime type map
     */
    private val mimeTypeMap = mapOf(
        "js" to "application/javascript",
        "css" to "text/css",
        "gif" to "image/gif",
        "png" to "image/png",
        "jpeg" to "image/jpeg",
        "jpg" to "image/jpeg",
        "ico" to "image/x-icon",
        "woff" to "font/woff",
        "ttf" to "font/ttf",
        "webp" to "image/webp",
        "svg" to "image/svg+xml",
        "json" to "application/json",
        "mp4" to "video/mp4",
        "mp3" to "audio/mpeg",
        "flv" to "video/x-flv",
        "avi" to "video/avi",
        "md" to "text/markdown",
        "zip" to "application/zip",
        "pdf" to "application/pdf",
        "text" to "text/plain",
        "html" to "text/plain"
    )

    /**
     * 计算字符串的md5
     */
    fun md5(str: String): String {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = digest.digest(str.toByteArray())
            // BigInteger(1, ...) reads the digest as positive, and toString(16) drops leading zero
            // digits. padStart puts them back, so a digest whose first byte is 0x0a gives 31 hex
            // chars padded to 32.
            BigInteger(1, bytes).toString(16).padStart(32, '0')
        } catch (e: NoSuchAlgorithmException) {
            // On failure the error is logged and "" is returned.
            LogUtils.e("md5 of $str error: $e")
            ""
        }
    }

    /**
     * 获取url解析出来的文件后缀名
     */
    fun getFileExtension(url: String): String {
        val path = getLastPathSegment(url)
        var extension = ""
        if (path != null) {
            // The last dot is used, so "a.min.js" gives "js". "file" has no dot and gives "". A
            // null segment also gives "".
            val index = path.lastIndexOf(".")
            if (index >= 0) {
                extension = path.substring(index + 1)
            }
        }
        return extension
    }

    /**
     * 去除url的query
     */
    fun removeQuery(url: String): String {
        // Only the first '?' is used, so "a.js?v=1" becomes "a.js". A '#' fragment without '?' is
        // kept.
        val index = url.indexOf("?")
        return if (index >= 0) url.substring(0, index) else url
    }

    /**
     * 根据文件后缀获取mime type
     */
    fun getMimeTypeFromExtension(extension: String): String {
        var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        if (TextUtils.isEmpty(mimeType)) {
            // The local table matches keys case-sensitively, and an extension in neither source
            // gives "".
            mimeType = mimeTypeMap[extension]
        }
        return mimeType ?: ""
    }

    @VisibleForTesting
    fun getLastPathSegment(url: String): String? {
        val uri = Uri.parse(url)
        return uri.lastPathSegment
    }
}
