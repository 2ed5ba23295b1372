/*
 * Keeps a fixed window start and a running total per name in shared preferences. tryAcquire opens
 * a new window when the period has passed or the clock has gone backwards, then grants the amount
 * if the total stays under the limit and records it.
 */
package com.tencent.tddiag.util

import android.content.Context
import java.util.concurrent.TimeUnit

/**
 * Allows [limit] units per period; the window and the amount used are kept across launches.
 * A forced acquire always passes but still counts.
 */
internal class RateLimiter(context: Context, private val name: String, private val limit: Long,
                           period: Long, unit: TimeUnit) {

    private val periodMillis = unit.toMillis(period)
    private val sp = context.getSharedPreferences("tddiag_limiter", Context.MODE_PRIVATE)

    @Synchronized
    fun tryAcquire(amount: Long = 1, force: Boolean = false): Boolean {
        val now = System.currentTimeMillis()
        var start = sp.getLong(name + "_start", 0L)
        var used = sp.getLong(name + "_used", 0L)
        if (now < start || now - start >= periodMillis) {
            start = now
            used = 0L
        }
        // Limit 10 with 8 used: amount 2 passes and stores 10, while amount 3 fails and stores
        // nothing.
        if (!force && used + amount > limit) {
            return false
        }
        sp.edit().putLong(name + "_start", start).putLong(name + "_used", used + amount).apply()
        return true
    }
}
