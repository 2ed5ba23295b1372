/*
 * Stores the monitor's own strings and longs in one private preferences file, which it opens from
 * PMonitor.config.context on every call, so PMonitor must be configured first.
 */
package com.tencent.qmethod.monitor.base.util

import android.content.Context
import android.content.SharedPreferences
import com.tencent.qmethod.monitor.PMonitor

/**
 * 隐私监控自身的持久化存储（控频计数、过度调用记录等）
 */
object StorageUtil {

    private const val SP_NAME = "pmonitor_storage"

    private val sp: SharedPreferences
        get() = PMonitor.config.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun putString(key: String, value: String?) {
        // apply() writes to disk asynchronously, but later reads in this process already see the
        // new value.
        sp.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getStringOrNull(key: String): String? = sp.getString(key, null)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }

    /**
     * A key that was never stored reads as 0, the same as a stored 0.
     */
    @JvmStatic
    fun getLongOrZero(key: String): Long = sp.getLong(key, 0L)
}
