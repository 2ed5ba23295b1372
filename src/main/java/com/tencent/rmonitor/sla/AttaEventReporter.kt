package com.tencent.rmonitor.sla

import com.tencent.rmonitor.base.reporter.ReporterMachine
import com.tencent.rmonitor.base.reporter.data.ReportData
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends SLA events through the report machine, on the monitor thread. Events not sent at once wait
 * here until the next event that is.
 */
class AttaEventReporter private constructor() {

    private val pending = ArrayList<AttaEvent>()

    fun reportAsync(event: AttaEvent, immediately: Boolean) {
        ReporterMachine.post(Runnable {
            val batch = synchronized(pending) {
                pending.add(event)
                if (!immediately) {
                    return@Runnable
                }
                ArrayList(pending).also { pending.clear() }
            }
            batch.forEach { ReporterMachine.reportNow(toReportData(it), null) }
        })
    }

    private fun toReportData(event: AttaEvent): ReportData {
        val params = JSONObject()
            .put("event_code", event.eventCode)
            .put("params", JSONArray(event.params))
            .put("event_time", System.currentTimeMillis())
        return ReportData(REPORT_TYPE_JSON, event.eventCode, params)
    }

    companion object {
        private const val REPORT_TYPE_JSON = 1

        private val reporter by lazy { AttaEventReporter() }

        fun getInstance(): AttaEventReporter = reporter
    }
}
