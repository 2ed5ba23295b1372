/*
 * Starts one background HandlerThread on first use and hands out its looper; the thread is never
 * quit, so all work posted to it shares one queue.
 */
package com.tencent.rmonitor.common.thread

import android.os.HandlerThread
import android.os.Looper

/**
 * The monitor's own background thread.
 */
object ThreadManager {

    private val monitorThread: HandlerThread by lazy {
        HandlerThread("RMonitor_Monitor").apply { start() }
    }

    @JvmStatic
    fun getMonitorThreadLooper(): Looper = monitorThread.looper
}
