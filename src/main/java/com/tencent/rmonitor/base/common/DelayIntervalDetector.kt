/*
 * Picks the current interval from two flags. For example, with 1000, 5000 and 60000, getInterval
 * gives 1000 until start is called, then 5000 while isForeground is true, and 60000 once it is set
 * false.
 */
package com.tencent.rmonitor.base.common

/**
 * An interval that starts at [initInterval] and afterwards follows the app's state: [foregroundInterval]
 * in the foreground, [backgroundInterval] in the background.
 */
class DelayIntervalDetector(
    private val initInterval: Long,
    private val foregroundInterval: Long,
    private val backgroundInterval: Long
) {
    @Volatile
    private var started = false

    @Volatile
    var isForeground = true

    fun start() {
        started = true
    }

    fun getInterval(): Long = when {
        !started -> initInterval
        isForeground -> foregroundInterval
        else -> backgroundInterval
    }
}
