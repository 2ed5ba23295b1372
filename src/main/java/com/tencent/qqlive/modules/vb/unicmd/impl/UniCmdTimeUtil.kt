/*
 * All times come from SystemClock.elapsedRealtime, which counts milliseconds since boot, so
 * wall-clock changes do not affect the differences.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

import android.os.SystemClock

object UniCmdTimeUtil {

    /**
     * 初始化时间
     */
    val initTime = getCurTime()

    fun getCurTime() = SystemClock.elapsedRealtime()

    /**
     * 时间点与初始时间差
     */
    fun getElapsedTimeFromInit() = getCurTime() - initTime

    fun getElapsedTimeFrom(startTime: Long) = getCurTime() - startTime

}
