/*
 * Logs the result of asking a user to mute under AnchorChatRoomModule's tag; failure includes the
 * code and error message, and no other action follows.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live.chatroom

import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback

class MuteUserAudioCallback : CommonChatCallback{
    override fun onSuccess() {
        LiveLogger.d(AnchorChatRoomModule.TAG, "request user mute success" )
    }

    override fun onFail(code: Int, errorMsg: String) {
        LiveLogger.d(AnchorChatRoomModule.TAG, "request user mute fail code:$code, errorMsg:$errorMsg" )
    }
}
