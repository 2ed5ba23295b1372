/*
 * Keeps a per-key count and a window start time, and isIn24Hours on that start time decides
 * whether stored counts still apply. record grows the count or restarts it at 1 with the current
 * time. isLimit checks the count against limitCount. rollBack undoes one record in an open window.
 */
package com.tencent.qmethod.monitor.utils

import com.tencent.qmethod.monitor.base.util.StorageUtil

object CountRecent24HoursStrategy : Strategy {
    override fun isLimit(key: String, limitCount: Int): Boolean {
        return if (isIn24Hours(StorageUtil.getLongOrZero(timeKey(key)))) {
            StorageUtil.getLongOrZero(countKey(key)) >= limitCount
        } else {
            limitCount <= 0
        }
    }

    override fun record(key: String): Boolean {
        if (isIn24Hours(StorageUtil.getLongOrZero(timeKey(key)))) {
            StorageUtil.putLong(countKey(key), StorageUtil.getLongOrZero(countKey(key)) + 1)
        } else {
            StorageUtil.putLong(countKey(key), 1)
            StorageUtil.putLong(timeKey(key), System.currentTimeMillis())
        }
        return true
    }

    override fun rollBack(key: String): Boolean {
        return if (isIn24Hours(StorageUtil.getLongOrZero(timeKey(key)))) {
            val origin = StorageUtil.getLongOrZero(countKey(key)) - 1
            // Clamped so that both 0 and 1 become 0, e.g. 1 - 1 = 0 and 0 - 1 = -1, which is
            // stored as 0.
            StorageUtil.putLong(countKey(key), if (origin <= 0) 0 else origin)
            true
        } else false
    }

    /**
     * These keys differ from the per-day ones, so both strategies can track the same key
     * independently.
     */
    private fun countKey(key: String): String = "${key}_24hours_count"

    private fun timeKey(key: String): String = "${key}_24hours_time"
}
