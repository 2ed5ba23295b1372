/*
 * Carries a push message's type, channel, typed payload and timing data for reporting.
 */
package com.tencent.bbg.push.model

import com.google.gson.annotations.SerializedName

data class TunnelMessage<T>(
    val msgType: Int,
    val pushChannel: Int,
    val msgData: T?,
    val reportData: ReportData?
) {
    data class ReportData(
        val msgId: String?,
        @SerializedName("time")
        val pushTimeMs: Long,
        @Transient
        var receivedTimeMs: Long
    )
}
