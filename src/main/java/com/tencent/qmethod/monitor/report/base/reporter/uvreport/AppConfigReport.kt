/*
 * Builds one JSON record holding an event code and value, up to five numbered parameters, the app
 * version, and the time the record was built.
 */
package com.tencent.qmethod.monitor.report.base.reporter.uvreport

import com.tencent.qmethod.monitor.PMonitor
import com.tencent.qmethod.monitor.base.PMonitorInitParam
import org.json.JSONObject

/**
 * 应用配置上报: builds one ATTA record (event code, value and up to 5 free params) with the app
 * version and the report time.
 */
object AppConfigReport {

    private const val KEY_EVENT_CODE = "event_code"
    private const val KEY_EVENT_VALUE = "event_value"
    private const val KEY_PARAM_PREFIX = "param_"
    private const val KEY_APP_VERSION = "app_version"
    private const val KEY_REPORT_TIME = "report_time"
    private const val MAX_PARAMS = 5

    fun getReportInfo(eventCode: String, eventValue: String, vararg params: String): JSONObject {
        return JSONObject().apply {
            put(KEY_EVENT_CODE, eventCode)
            put(KEY_EVENT_VALUE, eventValue)
            // Parameters are numbered from 1, and any beyond the fifth are dropped. Example: six
            // parameters give param_1 to param_5, and the sixth is lost.
            params.take(MAX_PARAMS).forEachIndexed { index, value ->
                put(KEY_PARAM_PREFIX + (index + 1), value)
            }
            put(KEY_APP_VERSION, PMonitor.getAppProperty(PMonitorInitParam.Property.APP_VERSION))
            // This is the time the record was built, in epoch milliseconds, not the time the event
            // happened.
            put(KEY_REPORT_TIME, System.currentTimeMillis())
        }
    }
}
