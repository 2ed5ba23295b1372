/*
 * Decrypts the downloaded file in place when the config has both an encryption key and an
 * originLocal path; otherwise the request passes straight on. The key is hex text turned into
 * bytes, and the plaintext is written to origin.dec, which then replaces the original file. A
 * decryption error deletes the file and ends the chain with 2007.
 */
package com.tencent.rdelivery.reshub.processor

import com.tencent.rdelivery.reshub.core.ResLoadRequest
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 解密：配置带密钥时，下载文件为 16 字节 IV + AES/CBC/PKCS5 密文，解密后替换原文件
 */
class DecryptProcessor : AbsProcessor() {

    override fun getPriority(): Int = DECRYPT_PRI

    override fun proceed(req: ResLoadRequest, chain: ProcessorChain) {
        val config = req.resConfig
        val key = config?.encryptKey
        val origin = config?.originLocal
        if (config == null || key.isNullOrEmpty() || origin.isNullOrEmpty()) {
            chain.next(req)
            return
        }
        try {
            val file = File(origin)
            val data = file.readBytes()
            // Each pair of hex digits becomes one byte, so "0aff" gives 0x0A, 0xFF, and 32 digits
            // make a 16-byte key. Invalid hex throws and is caught below.
            val keyBytes = key.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // The first 16 bytes of the file are the IV; the remaining bytes are the ciphertext.
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(data, 0, 16))
            val plain = cipher.doFinal(data, 16, data.size - 16)
            val tmp = File("$origin.dec")
            tmp.writeBytes(plain)
            // Delete-then-rename replaces the original; if either step fails, the chain stops with
            // 2007.
            if (!file.delete() || !tmp.renameTo(file)) {
                failChain(req, chain, error(2007, "Cannot replace $origin"))
                return
            }
        } catch (e: Exception) {
            File(origin).delete()
            failChain(req, chain, error(2007, "Decrypt $origin failed", e))
            return
        }
        // Progress is reported only when decryption actually ran.
        onProgress(STATUS_DECRYPT, req, null)
        chain.next(req)
    }
}
