/*
 * Logs the outcome of a kick request under AnchorChatRoomModule's tag: success as a fixed message,
 * failure with its code and error message, and nothing more.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live.chatroom

import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback

class KickUserCallback : CommonChatCallback{
    override fun onSuccess() {
        LiveLogger.d(AnchorChatRoomModule.TAG, "kick user success" )
    }

    override fun onFail(code: Int, errorMsg: String) {
        LiveLogger.d(AnchorChatRoomModule.TAG, "kick user fail code:$code errorMsg:$errorMsg")
    }
}
