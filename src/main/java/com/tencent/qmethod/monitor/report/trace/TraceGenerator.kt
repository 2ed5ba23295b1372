/*
 * Supplies a launch ID that stays the same for the life of the process.
 */
package com.tencent.qmethod.monitor.report.trace

import android.content.Context
import java.util.UUID

/**
 * 一次应用生命周期（进程）内的追踪标识
 */
object TraceGenerator {

    /**
     * The UUID is created on first access, and lazy's default synchronization makes every thread
     * see the same value.
     */
    private val launchId: String by lazy { UUID.randomUUID().toString() }

    /**
     * 本进程的启动 ID：进程内不变，每次启动不同
     */
    @JvmStatic
    fun getLaunchId(context: Context?): String = launchId
}
