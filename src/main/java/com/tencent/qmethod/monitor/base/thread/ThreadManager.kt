/*
 * Lazily starts one background HandlerThread for network requests and one for reporting.
 */
package com.tencent.qmethod.monitor.base.thread

import android.os.HandlerThread
import android.os.Looper

/**
 * 监控的后台线程：网络请求与上报各用一条
 */
object ThreadManager {

    val NETWORK_LOOPER: Looper by lazy { start("PMonitor-network") }

    val REPORTER_LOOPER: Looper by lazy { start("PMonitor-reporter") }

    private fun start(name: String): Looper {
        val thread = HandlerThread(name)
        thread.start()
        // getLooper waits until the started thread has created its Looper.
        return thread.looper
    }
}
