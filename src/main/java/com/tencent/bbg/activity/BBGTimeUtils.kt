/*
 * Decides whether two epoch-millisecond timestamps fall on the same calendar day in the device's
 * default time zone. It returns false if the conversion throws.
 */
package com.tencent.bbg.activity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BBGTimeUtils {
    companion object {
        fun isSameDay(currentTime: Long, lastTime: Long): Boolean {
            try {
                val currentCalendar = Calendar.getInstance()
                val lastCalendar = Calendar.getInstance()
                val currentSDF = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
                val lastSDF = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
                // Formatting to a seconds-precision pattern and parsing it back drops the
                // milliseconds. That cannot move a timestamp to another day.
                val currentTimeStr = currentSDF.format(currentTime)
                val lastTimeStr = lastSDF.format(lastTime)
                val currentDate: Date = currentSDF.parse(currentTimeStr)
                val lastDate: Date = lastSDF.parse(lastTimeStr)
                currentCalendar.setTime(currentDate)
                lastCalendar.setTime(lastDate)
                // All three fields must match. For example, two instants on 1 January of different
                // years share DAY_OF_YEAR 1 but differ in YEAR, so the result is false. 23:59:59
                // and 00:00:01 on the next day differ in DAY_OF_YEAR, so that pair is also false.
                if (currentCalendar.get(Calendar.ERA) == lastCalendar.get(Calendar.ERA) && currentCalendar.get(
                        Calendar.YEAR
                    ) == lastCalendar.get(
                        Calendar.YEAR
                    ) && currentCalendar.get(
                        Calendar.DAY_OF_YEAR
                    ) == lastCalendar.get(Calendar.DAY_OF_YEAR)
                ) {
                    return true
                }
            } catch (e: Exception) {
                // A parse or format failure is only printed and falls through to false.
                e.printStackTrace()
            }
            return false
        }
    }
}
