/*
 * Contract for starting, pausing, resuming and stopping an anti-addiction play timer.
 */
package com.tencent.bbg.api.account

interface AntiAddictionMonitor {
    fun startTiming()
    fun pauseTiming()
    fun resumeTiming()
    fun stopTiming()
}
