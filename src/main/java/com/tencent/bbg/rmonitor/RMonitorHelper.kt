/*
 * Runs a LooperMetricMonitor only while a flag set by initRMonitor allows it. Start and resume
 * launch the monitor only when the flag is on and the monitor is not already running. Pause and
 * stop halt it whenever it runs, whatever the flag. Call initRMonitor first, or start does
 * nothing.
 */
package com.tencent.bbg.rmonitor

import android.app.Application
import com.tencent.bbg.logger.Logger
import com.tencent.rmonitor.metrics.looper.LooperMetricMonitor

/**
 * 性能监控：由远端开关决定是否启用；启用后首页的卡顿监控（主线程 Looper 指标）随页面开始、暂停、恢复、停止
 */
object RMonitorHelper {

    private const val TAG = "RMonitorHelper"

    @Volatile
    private var enabled = false

    private val jankMonitor by lazy { LooperMetricMonitor() }

    @JvmStatic
    fun initRMonitor(application: Application, enable: Boolean) {
        Logger.i(TAG, "initRMonitor, enable: $enable")
        enabled = enable
    }

    @JvmStatic
    fun startJankMonitor() {
        if (enabled && !jankMonitor.isRunning) {
            jankMonitor.start()
        }
    }

    @JvmStatic
    fun resumeJankMonitor() {
        startJankMonitor()
    }

    @JvmStatic
    fun pauseJankMonitor() {
        if (jankMonitor.isRunning) {
            jankMonitor.stop()
        }
    }

    @JvmStatic
    fun stopJankMonitor() {
        pauseJankMonitor()
    }
}
