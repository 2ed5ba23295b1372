/*
 * Unzips with ZipInputStream and reports the outcome as one of the RESULT codes instead of
 * throwing.
 */
package com.tencent.rdelivery.reshub.core

import com.tencent.raft.standard.file.IRFile
import com.tencent.rdelivery.reshub.LogDebug
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

/**
 * 以 java.util.zip 实现的解压；不支持加密压缩包（password 非空时返回失败）
 */
class DefaultFileDelegateImpl : IRFile {

    override fun unzipFileAtPath(path: String, destination: String, overwrite: Boolean, password: String?): Int {
        if (!password.isNullOrEmpty()) {
            return RESULT_UNSUPPORTED
        }
        val source = File(path)
        if (!source.isFile) {
            return RESULT_NO_FILE
        }
        val root = File(destination)
        return try {
            root.mkdirs()
            // The trailing separator makes a sibling such as '/x/out2' fail the prefix test
            // against '/x/out'.
            val rootPath = root.canonicalPath + File.separator
            ZipInputStream(source.inputStream().buffered()).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val target = File(root, entry.name)
                    // 拒绝跳出目标目录的条目
                    if (!target.canonicalPath.startsWith(rootPath)) {
                        // Returning from inside use closes the stream, and entries written before
                        // the bad one stay on disk.
                        return RESULT_BAD_ENTRY
                    }
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else if (overwrite || !target.exists()) {
                        target.parentFile?.mkdirs()
                        // copyTo reads only up to the end of the current entry.
                        FileOutputStream(target).use { zip.copyTo(it) }
                    }
                    entry = zip.nextEntry
                }
            }
            RESULT_OK
        } catch (e: Exception) {
            LogDebug.e("ResHubUnzip", "unzip $path failed", e)
            // Any I/O or zip failure yields RESULT_IO_ERROR, including one that happens after some
            // files were written.
            RESULT_IO_ERROR
        }
    }

    companion object {
        const val RESULT_OK = 0
        const val RESULT_NO_FILE = 1
        const val RESULT_IO_ERROR = 2
        const val RESULT_BAD_ENTRY = 3
        const val RESULT_UNSUPPORTED = 4
    }
}
