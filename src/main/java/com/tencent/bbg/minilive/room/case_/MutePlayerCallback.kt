/*
 * Adapts a chat-service mute result to the optional ChatActionCallBack. Each outcome is logged
 * under the chat case tag and then forwarded unchanged; with a null callback, only the log entry
 * is written.
 */
package com.tencent.bbg.minilive.room.case_

import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.logger.Logger
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback

class MutePlayerCallback (
        private val mute: Boolean,
        private val callback: ChatActionCallBack?
        ): CommonChatCallback{
    override fun onSuccess() {
        Logger.d("MiniLiveAnchorChatCase", "mutePlayer success, mute = $mute")
        callback?.onSuccess()
    }
    override fun onFail(code: Int, errorMsg: String) {
        Logger.e("MiniLiveAnchorChatCase", "request user mute fail code:$code, errorMsg:$errorMsg")
        callback?.onFail(code, errorMsg)
    }
}
