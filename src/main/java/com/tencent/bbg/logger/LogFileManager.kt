/*
 * Each call walks the whole log folder tree and sorts the files oldest first by modification time.
 * It then deletes the expired files and keeps deleting from the oldest end until the remaining
 * byte total is at most the limit.
 */
package com.tencent.bbg.logger

import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Keeps the log folder from growing without bound: files older than the keep time are deleted,
 * then the oldest ones until the folder fits its size limit (the zipped-log cache included).
 */
object LogFileManager {
    private const val TAG = "LogFileManager"
    private val KEEP_MS = TimeUnit.DAYS.toMillis(7)
    /**
     * That is 200 MiB, or 209,715,200 bytes.
     */
    private const val MAX_FOLDER_BYTES = 200L * 1024 * 1024

    fun checkAndTrim(context: Context) {
        val folder = File(Logger.getLogFolderPath(context))
        val files = folder.walkTopDown().filter { it.isFile }.sortedBy { it.lastModified() }.toMutableList()
        if (files.isEmpty()) {
            return
        }
        val expireBefore = System.currentTimeMillis() - KEEP_MS
        val iterator = files.iterator()
        while (iterator.hasNext()) {
            val file = iterator.next()
            // A file that is expired but cannot be deleted stays in the list and still counts
            // toward the size total.
            if (file.lastModified() < expireBefore && file.delete()) {
                iterator.remove()
            }
        }
        var total = files.sumOf { it.length() }
        for (file in files) {
            // Example: if 250 MiB is left after the expiry pass, the oldest files are deleted
            // until the total is 200 MiB or less. A file that cannot be deleted is skipped and its
            // size stays counted.
            if (total <= MAX_FOLDER_BYTES) {
                break
            }
            val length = file.length()
            if (file.delete()) {
                total -= length
            }
        }
        Logger.i(TAG, "checkAndTrim, kept ${files.count { it.exists() }} files, $total bytes")
    }
}
