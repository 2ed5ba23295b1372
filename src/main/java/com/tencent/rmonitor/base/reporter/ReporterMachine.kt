/*
 * Routes every report to the uploader the host sets, or keeps it in a list until one is set.
 * Setting an uploader drains that list into it in arrival order. The object also owns a handler on
 * the monitor thread, so callers such as the SLA reporter can move work off their own thread.
 */
package com.tencent.rmonitor.base.reporter

import com.tencent.rmonitor.base.reporter.data.ReportData
import android.os.Handler
import com.tencent.rmonitor.common.logger.Logger
import com.tencent.rmonitor.common.thread.ThreadManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sends reports through the uploader the host set; without one, reports wait in the cache until
 * an uploader is set.
 */
object ReporterMachine : IReporter {

    private const val TAG = "RMonitor_report_Machine"

    @Volatile
    var uploader: IReporter? = null
        set(value) {
            field = value
            if (value != null) {
                // Drained reports are forwarded with a null callback, so a caller already told
                // onCached gets no later result; setting null leaves the cache untouched.
                val pending = ArrayList(cache)
                cache.clear()
                pending.forEach { value.reportNow(it, null) }
            }
        }

    private val cache = CopyOnWriteArrayList<ReportData>()

    private val handler by lazy { Handler(ThreadManager.getMonitorThreadLooper()) }

    val cachedReports: List<ReportData>
        get() = ArrayList(cache)

    override fun reportNow(reportData: ReportData, callback: IReporter.ReportCallback?): Boolean {
        // Read once into a local, so the null check and the call use the same uploader. Returns
        // false when the report is cached, otherwise whatever the uploader returns.
        val current = uploader
        if (current == null) {
            Logger.d(TAG, "cache ${reportData.eventName}")
            cache.add(reportData)
            callback?.onCached()
            return false
        }
        return current.reportNow(reportData, callback)
    }

    /** Runs the task on the monitor thread. */
    fun post(task: Runnable) {
        handler.post(task)
    }
}
