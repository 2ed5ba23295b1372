package com.tencent.rmonitor.base.reporter.data

import org.json.JSONObject

/**
 * One report: its type, event name and body.
 */
class ReportData(val reportType: Int, val eventName: String, val params: JSONObject) {
    val reportStrategy = ReportStrategy()
}
