/*
 * Stores an over-call record string and a process status flag through StorageUtil, keying both by
 * app version and process name so each version and process keeps separate entries; the record key
 * adds an overCall suffix.
 */
package com.tencent.qmethod.monitor.ext.overcall

import com.tencent.qmethod.monitor.PMonitor
import com.tencent.qmethod.monitor.base.PMonitorInitParam
import com.tencent.qmethod.monitor.base.util.StorageUtil
import com.tencent.qmethod.pandoraex.core.collector.utils.AppUtil

/**
 * @Desc 现存的过度调用问题记录和进程状态存储类
 */
internal object OverCallStorageHelper {

    fun record(info: String) {
        StorageUtil.putString(getRecordKey(), info)
    }

    fun getRecord(): String? {
        return StorageUtil.getStringOrNull(getRecordKey())
    }

    fun removeRecord() {
        // Clears the record by overwriting it with an empty string rather than deleting the key.
        StorageUtil.putString(getRecordKey(), "")
    }

    fun getProcessStatus(): Long {
        return StorageUtil.getLongOrZero(getProcessKey())
    }

    fun setProcessStatus() {
        // Stores 1; no method here writes any other value.
        StorageUtil.putLong(getProcessKey(), 1)
    }

    private fun getProcessKey(): String {
        return PMonitor.getAppProperty(PMonitorInitParam.Property.APP_VERSION) +
                "_" +
                AppUtil.getProcessName(PMonitor.getConfig().context)
    }

    private fun getRecordKey(): String {
        return getProcessKey() + "_" + "overCall"
    }
}
