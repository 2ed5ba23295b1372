/*
 * Picks log files for a time window: filterByTime takes the log folder's top-level files that
 * isFileNameMatch accepts, then adds everything under liteav unchecked. isFileNameMatch always
 * keeps logcat.log and judges .xlog files by an hour read from the name by getFileTimeStamp, which
 * relies on isNumeric.
 */
package com.tencent.bbg.logger

import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import java.io.File
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

object LoggerFilter {
    /**
     * After the division by 1000 in isFileNameMatch this becomes 0, so an unparsable name matches
     * only windows that contain 0.
     */
    private const val DEFAULT_TIME_STAMP = -1L
    private const val TAG = "LoggerFilter"
    private val numberPattern = Pattern.compile("[0-9]*")

    /**
     * 根据时间进行过滤，liteav 目录下的文件全部保留
     */
    fun filterByTime(
        startTimeStamp: Long,
        endTimeStamp: Long
    ): List<File>? {
        //经过过滤的符合匹配的文件
        val filterFiles = mutableListOf<File>()
        //文件夹全路径
        val folderPath = Logger.getLogFolderPath()
        folderPath?.let { path ->
            val folder = File(path)
            if (!folder.exists() || !folder.isDirectory) {
                return filterFiles
            }
            try {
                // maxDepth(1) keeps nested directories out of the time check.
                val list = folder.walk()
                    .maxDepth(1)
                    .filter { it.isFile }
                    .filter { isFileNameMatch(it, startTimeStamp, endTimeStamp) }
                for (file in list) {
                    filterFiles.add(file)
                }
                // liteav entries skip the time check and are collected at any depth.
                val player = File(path, "/liteav")
                for (file in player.walk()) {
                    filterFiles.add(file)
                }
            } catch (exception: Exception) {
                // Files added before the failure are still returned.
                Logger.d(TAG, "filterByTime exception ${exception.message}")
            }
        }
        Logger.d(TAG, "filterLogList: total file${filterFiles.size}")
        return filterFiles
    }

    /**
     * 根据日志的时间戳名字过滤
     */
    @VisibleForTesting
    internal fun isFileNameMatch(file: File, startTimeStamp: Long, endTimeStamp: Long): Boolean {
        //处理logcat.log
        val isLogCat = TextUtils.equals(file.name, "logcat.log")
        if (isLogCat) return true
        //处理xlog文件
        if (file.extension == "xlog") {
            // getFileTimeStamp returns milliseconds, so both bounds are in seconds.
            val matchFileTimeStamp = getFileTimeStamp(file.name) / 1000
            val max = max(startTimeStamp, matchFileTimeStamp)
            val min = min(matchFileTimeStamp, endTimeStamp)
            val isMatch = (max == min)
            Logger.d(TAG, "isFileNameMatch fileName: ${file.name} isMatch: $isMatch")
            // Half-open window: a stamp equal to endTimeStamp is dropped, one equal to
            // startTimeStamp kept.
            return startTimeStamp <= matchFileTimeStamp && matchFileTimeStamp < endTimeStamp
        }
        return false
    }

    /**
     * 获取文件中的时间戳, 支持匹配文件名称[yyyyMMddHH]
     */
    private fun getFileTimeStamp(fileName: String): Long {
        if (TextUtils.isEmpty(fileName)) {
            return DEFAULT_TIME_STAMP
        }
        Logger.d(TAG, "fileName by timeStamp $fileName")
        // The first underscore-separated all-digit part that parses wins.
        val dateStr = fileName.removeSuffix(".xlog").split("_")
        for (str in dateStr) {
            if (isNumeric(str) && TextUtils.isDigitsOnly(str)) {
                val matchTimeStamp = SimpleDateFormat("yyyyMMddHH")
                // Parsing uses the default time zone; a null result tries the next part.
                val date: Date = matchTimeStamp.parse(str, ParsePosition(0)) ?: continue
                return date.time
            }
        }
        return DEFAULT_TIME_STAMP
    }

    /**
     * 判断输入的字符串是否由数字组成
     */
    private fun isNumeric(str: String): Boolean {
        if (TextUtils.isEmpty(str)) {
            return false
        }
        val matcher = numberPattern.matcher(str)
        return matcher.matches()
    }
}
