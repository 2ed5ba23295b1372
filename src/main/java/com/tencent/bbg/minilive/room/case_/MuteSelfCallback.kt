/*
 * Handles the result of a self-mute request. On success it stops or starts local audio through
 * chatCase.trtcRoomCtrlService, shows a toast if asked, and then passes the outcome on. On failure
 * only the log entry and the optional toast happen, and audio is left untouched.
 */
package com.tencent.bbg.minilive.room.case_

import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.logger.Logger
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback

class MuteSelfCallback (private val mute: Boolean,
                         private val chatCase: MiniLiveAnchorChatCase,
                         private val showToast: Boolean,
                         private val callback: ChatActionCallBack?)  : CommonChatCallback{
    override fun onSuccess() {
        Logger.i("MiniLiveAnchorChatCase", "muteSelf onSuccess,  mute = $mute")
        if (mute) {
            chatCase.trtcRoomCtrlService?.stopAudio()
            if (showToast) chatCase.showToast("关麦成功", 2)
        } else {
            chatCase.trtcRoomCtrlService?.startAudio()
            if (showToast) chatCase.showToast("开麦成功", 2)
        }
        callback?.onSuccess()
    }

    override fun onFail(code: Int, errorMsg: String?) {
        Logger.e("MiniLiveAnchorChatCase", " muteSelf onFail code = $code msg = $errorMsg")
        if (showToast) {
            if (mute) {
                chatCase.showToast("关麦失败")
            } else {
                chatCase.showToast("开麦失败")
            }
        }
        // A null message becomes an empty string because ChatActionCallBack.onFail takes a
        // non-null String.
        callback?.onFail(code, errorMsg ?: "")
    }
}
