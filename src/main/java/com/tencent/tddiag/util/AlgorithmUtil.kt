/*
 * Stateless helpers built on the JDK MessageDigest and Mac. The MD5, SHA-1 and HMAC functions
 * return raw bytes, and toHexString or toBase64 turn them into text. Strings are encoded as UTF-8
 * before hashing. Each call gets a fresh MessageDigest or Mac, so calls from several threads share
 * no state.
 */
package com.tencent.tddiag.util

import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Digests and encodings used to sign requests and uploads.
 */
internal object AlgorithmUtil {

    private val HEX = "0123456789abcdef".toCharArray()

    fun toHexString(bytes: ByteArray): String {
        val out = CharArray(bytes.size * 2)
        bytes.forEachIndexed { i, b ->
            out[i * 2] = HEX[(b.toInt() shr 4) and 0xf]
            out[i * 2 + 1] = HEX[b.toInt() and 0xf]
        }
        return String(out)
    }

    /**
     * NO_WRAP keeps the output on one line, with no newline characters.
     */
    fun toBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    fun getMd5(content: String): ByteArray = digest("MD5", content.toByteArray(Charsets.UTF_8))

    fun getMd5(content: ByteArray): ByteArray = digest("MD5", content)

    fun getMd5(file: File): ByteArray {
        val md = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                // read returns -1 only at end of stream, and only the bytes actually read are fed
                // to the digest.
                if (read < 0) break
                md.update(buffer, 0, read)
            }
        }
        return md.digest()
    }

    fun getSha1(content: String): ByteArray = digest("SHA-1", content.toByteArray(Charsets.UTF_8))

    fun getHmacSha1(content: String, key: String): ByteArray = hmac("HmacSHA1", content, key)

    fun getHmacSha256(content: String, key: String): ByteArray = hmac("HmacSHA256", content, key)

    private fun digest(algorithm: String, content: ByteArray): ByteArray =
        MessageDigest.getInstance(algorithm).digest(content)

    private fun hmac(algorithm: String, content: String, key: String): ByteArray {
        val mac = Mac.getInstance(algorithm)
        // The UTF-8 bytes of the key string are used as the raw HMAC key.
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), algorithm))
        return mac.doFinal(content.toByteArray(Charsets.UTF_8))
    }
}
