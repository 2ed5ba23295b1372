/*
 * Counts failures in a row per name in a shared preferences file, together with the time of the
 * latest failure. isBlown reports true while that count is at or over the threshold and the latest
 * failure lies within the duration. Callers report each outcome through trigger and ask isBlown
 * before trying again.
 */
package com.tencent.tddiag.util

import android.content.Context
import java.util.concurrent.TimeUnit

/**
 * Blows after [threshold] failures in a row and stays blown for the given time after the last
 * one; a success resets it. Kept across launches.
 */
internal class FuseLimiter(context: Context, private val name: String, private val threshold: Int,
                           duration: Long, unit: TimeUnit) {

    private val durationMillis = unit.toMillis(duration)
    private val sp = context.getSharedPreferences("tddiag_limiter", Context.MODE_PRIVATE)

    @Synchronized
    fun isBlown(): Boolean {
        val failures = sp.getInt(name + "_failures", 0)
        val last = sp.getLong(name + "_last", 0L)
        // With threshold 3 and one hour, a third failure at noon keeps the fuse blown until 13:00
        // unless a success comes first.
        return failures >= threshold && System.currentTimeMillis() - last < durationMillis
    }

    @Synchronized
    fun trigger(success: Boolean) {
        if (success) {
            sp.edit().putInt(name + "_failures", 0).apply()
        } else {
            sp.edit()
                .putInt(name + "_failures", sp.getInt(name + "_failures", 0) + 1)
                .putLong(name + "_last", System.currentTimeMillis())
                .apply()
        }
    }
}
