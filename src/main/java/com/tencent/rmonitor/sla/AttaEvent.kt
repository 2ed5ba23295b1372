/*
 * Carries one SLA event from creation to AttaEventReporter, which turns each field into a key of
 * the json body.
 */
package com.tencent.rmonitor.sla

/**
 * One SLA event: its code, up to [MAX_PARAMS] free string params and the app and device it comes
 * from (filled by [AttaEventHelper] where left empty).
 */
class AttaEvent(val eventCode: String) {

    val params = ArrayList<String>()

    var appVersion: String? = null
    var appName: String? = null
    var appBundleId: String? = null
    var appKey: String? = null
    var userId: String? = null
    var sdkVersion: String? = null
    var eventTime: Long = 0
    var uploadTime: Long = 0
    var deviceId: String? = null
    var osVersion: String? = null
    var manufacturer: String? = null
    var model: String? = null
    var productId: String? = null
    var fullOSVersion: String? = null

    fun setParams(values: Array<out String?>) {
        params.clear()
        // Replaces rather than appends. For example, 25 values keep the first 20, and a null value
        // becomes "".
        values.take(MAX_PARAMS).forEach { params.add(it ?: "") }
    }

    companion object {
        const val MAX_PARAMS = 20
    }
}
