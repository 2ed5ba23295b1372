/*
 * Converts a raw push message into a TunnelMessage by parsing its payload and report JSON into
 * objects and stamping the local receive time.
 */
@file:JvmName("TunnelMessageKt")

package com.tencent.bbg.push.model

import com.tencent.bbg.push.PushDataUtils
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessage

fun <T : Any> PushMessage.mappingToTunnelMessage(classOfData: Class<T>): TunnelMessage<T> {
    val msgType = this.msgType
    val pushChannel = this.pushChannel
    val parsedData = PushDataUtils.parseData(this.msgData, classOfData)
    val reportData = PushDataUtils.parseData(this.reportData, TunnelMessage.ReportData::class.java)
    // Skipped when parseData yields null for the report data.
    reportData?.receivedTimeMs = System.currentTimeMillis()
    return TunnelMessage(msgType, pushChannel, parsedData, reportData)
}
