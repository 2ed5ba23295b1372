/*
 * Checks timestamps against the current time.
 */
package com.tencent.qmethod.monitor.utils

import java.util.Calendar

private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

/**
 * 时间戳与当前时间在同一自然日（本地时区）
 */
fun isToday(timeMillis: Long): Boolean {
    // Zero or a negative timestamp means "never", so both checks return false for it.
    if (timeMillis <= 0) {
        return false
    }
    val now = Calendar.getInstance()
    val then = Calendar.getInstance().apply { this.timeInMillis = timeMillis }
    // Compares calendar days in the local time zone. Example: 23:59 and 00:01 the next day are two
    // minutes apart but give false.
    return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
        now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
}

/**
 * 时间戳在最近 24 小时内
 */
fun isIn24Hours(timeMillis: Long): Boolean {
    if (timeMillis <= 0) {
        return false
    }
    val diff = System.currentTimeMillis() - timeMillis
    // The window runs from 0 up to, but not including, 86,400,000 ms. A timestamp in the future
    // gives a negative difference and returns false.
    return diff in 0 until DAY_MILLIS
}
