/*
 * Counts events per key inside a window whose start time is stored beside the count, and isToday
 * on that stored time decides whether the window is still open. record extends the open window or
 * starts a new one at 1. isLimit compares the open count to limitCount. rollBack takes back one
 * record, but only while the window is still open.
 */
package com.tencent.qmethod.monitor.utils

import com.tencent.qmethod.monitor.base.util.StorageUtil

object CountPerDayStrategy : Strategy {
    override fun isLimit(key: String, limitCount: Int): Boolean {
        return if (isToday(StorageUtil.getLongOrZero(timeKey(key)))) {
            StorageUtil.getLongOrZero(countKey(key)) >= limitCount
        } else {
            // A lapsed window counts as empty, so only a limitCount of 0 or below blocks here.
            limitCount <= 0
        }
    }

    override fun rollBack(key: String): Boolean {
        return if (isToday(StorageUtil.getLongOrZero(timeKey(key)))) {
            val origin = StorageUtil.getLongOrZero(countKey(key)) - 1
            StorageUtil.putLong(countKey(key), if (origin <= 0) 0 else origin)
            true
        } else false
    }

    override fun record(key: String): Boolean {
        if (isToday(StorageUtil.getLongOrZero(timeKey(key)))) {
            StorageUtil.putLong(countKey(key), StorageUtil.getLongOrZero(countKey(key)) + 1)
        } else {
            StorageUtil.putLong(countKey(key), 1)
            // The start time is written only on reset, so later records in the same window never
            // move it.
            StorageUtil.putLong(timeKey(key), System.currentTimeMillis())
        }
        return true
    }

    private fun countKey(key: String): String = "${key}_count"

    private fun timeKey(key: String): String = "${key}_time"
}
