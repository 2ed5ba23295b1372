/*
 * Send-result callback for callers that need no reaction to the outcome. Success is logged with
 * its local flag, and failure with its error code and message, both under the room chat tag.
 */
package com.tencent.bbg.danmu

import com.tencent.bbg.logger.Logger
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface

/**
 * Send result callback that only logs the outcome. Failures are logged at info level and nothing
 * is retried.
 */
class SendMessageLogCallback : MessageServiceInterface.OnSendMessageCallback {
    override fun onSuccess(isLocal: Boolean) {
        Logger.i("RoomChatServiceImpl", " sendMessage  onSuccess isLocal=$isLocal")
    }

    override fun onFail(errCode: Int, errMsg: String) {
        Logger.i("RoomChatServiceImpl", " sendMessage  onFail errCode=$errCode errMsg=" + errMsg + "  ")
    }
}
