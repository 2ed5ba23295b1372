package com.tencent.rmonitor.sla

/**
 * One SLA event: its code and up to [MAX_PARAMS] free string params.
 */
class AttaEvent(val eventCode: String) {

    val params = ArrayList<String>()

    fun setParams(values: Array<out String?>) {
        params.clear()
        values.take(MAX_PARAMS).forEach { params.add(it ?: "") }
    }

    companion object {
        const val MAX_PARAMS = 20
    }
}
