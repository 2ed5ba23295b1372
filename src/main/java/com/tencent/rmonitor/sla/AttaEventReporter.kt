/*
 * Queues SLA events on the monitor thread and flushes them in arrival order when an event asks to
 * go at once. The batch is completed with shared app and device info, each event becomes a json
 * ReportData named by its event code, and ReporterMachine sends or caches it.
 */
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
                    // Leaves the whole posted task, so the event just waits in pending; the lock
                    // is released on the way out.
                    return@Runnable
                }
                // Example: two deferred events followed by an immediate one yield a batch of three
                // in that order, and pending is left empty.
                ArrayList(pending).also { pending.clear() }
            }
            AttaEventHelper.fillBaseInfo(batch)
            batch.forEach { ReporterMachine.reportNow(toReportData(it), null) }
        })
    }

    private fun toReportData(event: AttaEvent): ReportData {
        // org.json drops a key whose value is null, so unset fields are absent from the body
        // rather than sent as null.
        val params = JSONObject()
            .put("event_code", event.eventCode)
            .put("params", JSONArray(event.params))
            .put("event_time", event.eventTime)
            .put("upload_time", event.uploadTime)
            .put("app_version", event.appVersion)
            .put("app_name", event.appName)
            .put("app_bundle_id", event.appBundleId)
            .put("app_key", event.appKey)
            .put("user_id", event.userId)
            .put("sdk_version", event.sdkVersion)
            .put("device_id", event.deviceId)
            .put("os_version", event.osVersion)
            .put("full_os_version", event.fullOSVersion)
            .put("manufacturer", event.manufacturer)
            .put("model", event.model)
            .put("product_id", event.productId)
        return ReportData(REPORT_TYPE_JSON, event.eventCode, params)
    }

    companion object {
        private const val REPORT_TYPE_JSON = 1

        private val reporter by lazy { AttaEventReporter() }

        fun getInstance(): AttaEventReporter = reporter
    }
}
