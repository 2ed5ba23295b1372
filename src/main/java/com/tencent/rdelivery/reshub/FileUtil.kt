/*
 * Checks resource files by MD5 and removes them. checkUnzipFiles compares every file listed in an
 * inner-MD5 JSON against an unzip directory, and deleteResFile removes a file or a whole directory
 * tree.
 */
package com.tencent.rdelivery.reshub

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * 资源文件操作：md5 计算与校验、删除
 */
object FileUtil {

    @JvmStatic
    fun md5(file: File): String? {
        // Directories and missing paths give null, which checkMd5Equal treats as a mismatch.
        if (!file.isFile) {
            return null
        }
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read <= 0) break
                    digest.update(buffer, 0, read)
                }
            }
            // Each byte becomes two lowercase hex digits, so the result is 32 characters long.
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            LogDebug.e("ResHubFileUtil", "md5 of ${file.path} failed", e)
            null
        }
    }

    /**
     * 文件存在且 md5 与期望一致（不区分大小写）
     */
    @JvmStatic
    fun checkMd5Equal(path: String?, md5: String?): Boolean {
        if (path.isNullOrEmpty() || md5.isNullOrEmpty()) {
            return false
        }
        // A null result from md5 never equals a non-empty expected value.
        return md5.equals(md5(File(path)), ignoreCase = true)
    }

    /**
     * 删除文件或目录；recursive 为 false 时只删除文件与空目录
     */
    @JvmStatic
    fun delete(file: File, recursive: Boolean): Boolean {
        // A missing file already counts as deleted.
        if (!file.exists()) {
            return true
        }
        return if (recursive) file.deleteRecursively() else file.delete()
    }
}

/**
 * 删除资源文件（或解压目录）
 */
fun String?.deleteResFile() {
    if (this.isNullOrEmpty()) {
        return
    }
    FileUtil.delete(File(this), true)
}

/**
 * 校验解压目录中的文件：inner md5 是 {相对路径: md5} 的 JSON；为空时只要求目录存在
 */
fun String?.checkUnzipFiles(dir: String?): Boolean {
    if (dir.isNullOrEmpty()) {
        return false
    }
    val root = File(dir)
    if (!root.isDirectory) {
        return false
    }
    // A null or empty inner MD5 only requires the directory to exist. An empty JSON object also
    // passes, because all() over no entries is true.
    if (this.isNullOrEmpty()) {
        return true
    }
    return try {
        val files = org.json.JSONObject(this)
        files.keys().asSequence().all { name ->
            FileUtil.checkMd5Equal(File(root, name).path, files.optString(name))
        }
    } catch (e: Exception) {
        LogDebug.e("ResHubFileUtil", "inner md5 parse failed: $this", e)
        false
    }
}
