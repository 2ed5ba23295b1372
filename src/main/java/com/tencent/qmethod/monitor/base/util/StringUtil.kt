/*
 * Computes MD5 hex digests of text.
 */
package com.tencent.qmethod.monitor.base.util

import java.security.MessageDigest

object StringUtil {

    /**
     * 文本 UTF-8 字节的 MD5，32 位小写十六进制
     */
    @JvmStatic
    fun getMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
