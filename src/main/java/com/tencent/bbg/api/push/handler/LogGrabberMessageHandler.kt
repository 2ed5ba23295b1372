/*
 * Reacts to a log diagnose push by serializing its payload to JSON, logging that string at debug
 * level, and then handing it to LogGrabber.
 */
package com.tencent.bbg.api.push.handler

import com.tencent.bbg.logger.LogGrabber
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.push.listener.TunnelMessageHandler
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.tddiag.util.RequestUtil
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType
import com.tencent.trpcprotocol.bbg.app_push.app_push.LogDiagnose

class LogGrabberMessageHandler : TunnelMessageHandler<LogDiagnose> {
    private val TAG = "LogGrabberMessageHandle"
    override val priority = 0
    override val msgType = AppPushMsgType.E_LOG_DIAGNOSE.value
    override val dataClass = LogDiagnose::class.java

    override fun process(data: TunnelMessage<LogDiagnose>): Boolean {
        Logger.d(TAG, "LogGrabberMessageHandler process ${data.msgData?.let { RequestUtil.toJson(it) } ?: ""}")
        // When msgData is null the grab still runs, with an empty string instead of JSON.
        LogGrabber.grab(data.msgData?.let { RequestUtil.toJson(it) } ?: "")
        return true
    }

}
