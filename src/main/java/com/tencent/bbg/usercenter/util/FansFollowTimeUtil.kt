/*
 * Turns a past time in seconds into a relative label (just now, hours, days or years ago), using
 * fixed second counts for an hour, a day and a 365-day year.
 */
package com.tencent.bbg.usercenter.util

import com.tencent.bbg.usercenter.R
import com.tencent.qqlive.utils.StringUtils
import java.util.Calendar

object FansFollowTimeUtil {
    private const val IN_HOUR = 60 * 60
    private const val IN_DAY = 60 * 60 * 24
    private const val IN_YEAY = 60 * 60 * 24 * 365
    fun getTimeDesc(time: Long) : String {
        // 当前传递进来的时间要转化成秒
        val second = (Calendar.getInstance().time.time / 1000) - time
        val timeInDay = second / IN_DAY
        val timeInHour = second / IN_HOUR

        // Ranges share end points, so the first match wins: exactly 3600 is just now, while 7200
        // gives hours ago with 2.
        return if (second in 0..IN_HOUR) {
            StringUtils.getString(R.string.time_just_now)
        } else if (second in IN_HOUR..IN_DAY) {
            StringUtils.getString(R.string.time_hours_ago, timeInHour)
        } else if (second in IN_DAY..IN_YEAY) {
            StringUtils.getString(R.string.time_days_ago, timeInDay)
        } else if (second in IN_YEAY..Long.MAX_VALUE) {
            StringUtils.getString(R.string.time_yeasr_ago)
        } else {
            ""
        }
    }
}
