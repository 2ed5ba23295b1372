/*
 * Reports the outcome of a mute or unmute request to an optional CommonChatCallback. onRecv
 * decodes the reply and calls onSuccess for retCode 0. A server code, an unparseable reply (code
 * -1) or a channel error all end in onError, which calls onFail and then logs.
 */
package com.tencent.ilivesdk.chatroombizservice

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * mute is used only in log lines; the request outcome is reported the same way for mute and
 * unmute.
 */
class MuteUserChannelCallback(val callback: CommonChatCallback?, val mute: Boolean) : ChannelCallback {

    override fun onRecv(data: ByteArray?) {
        try {
            // The reply type is ChatVoiceOpRsp, not a mute-specific message.
            val rsp = chatRoomSvr.ChatVoiceOpRsp.parseFrom(data)
            if (rsp.retCode == 0) {
                // onSuccess runs before the log line, the reverse of the kick callback, so a
                // callback that throws skips the success log.
                callback?.onSuccess()
                LiveLogger.onlineLogImmediately().i("主播静音观众操作成功", "ChatRoomBizService", "requestMuteUser success, mute: $mute")
            } else {
                // A nonzero retCode is routed through onError, so server and parse failures reach
                // onFail alike.
                onError(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferException) {
            onError(false, -1, "parse ChatVoiceOpRsp error")
        }
    }

    override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
        callback?.onFail(code, msg)
        LiveLogger.onlineLogImmediately().e("主播静音观众操作失败", "ChatRoomBizService", "requestKickUser error, code:$code, msg:$msg, mute: $mute")
    }
}
