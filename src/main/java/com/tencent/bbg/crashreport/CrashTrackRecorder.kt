/*
 * Keeps recent keyed notes, either stack traces or object text, in a size-bounded
 * least-recently-used cache and supplies them as extra text when a crash is handled. When the
 * object is first initialised, it registers a listener with CrashTrackReporter. On each processed
 * crash, that listener joins a snapshot of the cache into key:value; pairs. clear empties the
 * cache, for example after an upload.
 */
package com.tencent.bbg.crashreport

import android.util.Log

import androidx.collection.LruCache

import com.tencent.bbg.crashreport.constants.CrashTrackConstants
import com.tencent.bbg.crashreport.listener.AbsCrashProcessListener
import com.tencent.bbg.crashreport.model.CrashInfoModel

/**
 * Crash 信息记录
 */
object CrashTrackRecorder {

    /**
     * 200KB
     */
    private const val MAX_CACHE_SIZE = 200 * CrashTrackConstants.KB

    /**
     * 1 char = 2 bytes
     */
    private const val BYTES_OF_CHAR = 2

    /**
     * LruCache超内存活机制，防止OOM
     */
    private val crashRecordInfoCache = object : LruCache<String, String>(MAX_CACHE_SIZE) {
        // Only value characters are counted, at two bytes each, so the 200 KB limit holds about
        // 102,400 value characters; keys add nothing.
        override fun sizeOf(key: String, value: String): Int {
            return value.length * BYTES_OF_CHAR
        }
    }

    init {
        // 注册Crash监听, 基于回调的方式地把记录信息传递给 CrashReport
        CrashTrackReporter.registerCrashProcessListener(object : AbsCrashProcessListener() {
            override fun getCrashExtraMessage(crashInfo: CrashInfoModel): String {
                return buildReportMessage()
            }
        })
    }

    private fun buildReportMessage(): String {
        val builder = StringBuilder()
        // The loop reads a copy, so puts made during the loop do not change it; entries a→1 and
        // b→x give "a:1;b:x;".
        val snap = crashRecordInfoCache.snapshot()
        for ((key, value) in snap) {
            builder.append(key).append(":").append(value).append(";")
        }

        return builder.toString()
    }

    /**
     * 记录异常堆栈信息
     *
     * @param key 由从哪个关键路径抛出标记上报
     */
    @JvmStatic
    fun record(key: String, throwable: Throwable?) {
        // A null throwable is stored as an empty trace, and a repeated key replaces its earlier
        // entry.
        crashRecordInfoCache.put(key, Log.getStackTraceString(throwable))
    }

    /**
     * 记录任意对象的信息
     *
     * @param key 一般建议能够尽量点明从哪个关键路径抛出, 类名 file 名等
     */
    @JvmStatic
    fun record(key: String, value: Any?) {
        // A null value is stored as the text "null", so it stays distinct from a missing key.
        crashRecordInfoCache.put(key, value?.toString() ?: CrashTrackConstants.NULL)
    }

    /**
     * 当有数据已经被上报之后， 需要调用次方法来对数据进行清理
     * 如果不需要上报的话，数据达到最大值后，LruCache会类似于记录最后的操作过程
     *
     */
    @JvmStatic
    fun clear() {
        crashRecordInfoCache.evictAll()
    }

}
