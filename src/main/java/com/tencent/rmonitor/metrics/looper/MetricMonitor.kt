/*
 * Installs a Printer as the main looper's message logger and pairs each dispatch line with the
 * next finish line to time one message. Totals and the maximum only grow, because stop merely
 * detaches the printer. The looper keeps a single printer, so start replaces any logger set
 * elsewhere.
 */
package com.tencent.rmonitor.metrics.looper

import android.os.Looper
import android.os.SystemClock
import android.util.Printer

/**
 * Times every message the main looper dispatches and counts those slower than the threshold
 * (milliseconds).
 */
class MetricMonitor private constructor() {

    @Volatile
    private var threshold: Long = LooperMetricConstants.DEFAULT_LOOPER_SUSPEND_THRESHOLD.toLong()

    private var dispatchStart = 0L

    @Volatile
    var totalCount = 0L
        private set

    @Volatile
    var lagCount = 0L
        private set

    @Volatile
    var maxCost = 0L
        private set

    private val printer = Printer { line ->
        if (line.startsWith(">>>>> Dispatching")) {
            dispatchStart = SystemClock.uptimeMillis()
        } else if (line.startsWith("<<<<< Finished") && dispatchStart > 0) {
            val cost = SystemClock.uptimeMillis() - dispatchStart
            dispatchStart = 0
            totalCount++
            if (cost > maxCost) maxCost = cost
            // Example: with a threshold of 200, a 250 ms message raises lagCount, and so does one
            // of exactly 200.
            if (cost >= threshold) lagCount++
        }
    }

    fun setThreshold(threshold: Long) {
        this.threshold = threshold
    }

    fun start() {
        Looper.getMainLooper().setMessageLogging(printer)
    }

    fun stop() {
        Looper.getMainLooper().setMessageLogging(null)
        dispatchStart = 0
    }

    companion object {
        private val INSTANCE by lazy { MetricMonitor() }

        @JvmStatic
        fun getInstance(): MetricMonitor = INSTANCE
    }
}
