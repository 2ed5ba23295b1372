/*
 * Text helpers: UTF-8 URL encoding and MD5 hex digests. Each digest byte is masked to 0–255 and
 * padded to two digits, so byte -1 gives "ff" and byte 10 gives "0a".
 */
package com.tencent.rmonitor.common.util

import java.net.URLEncoder
import java.security.MessageDigest

object StringUtil {

    /**
     * URL query encoding (UTF-8).
     */
    @JvmStatic
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    /**
     * MD5 of the text's UTF-8 bytes, 32 lower-case hex digits.
     */
    @JvmStatic
    fun getMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
