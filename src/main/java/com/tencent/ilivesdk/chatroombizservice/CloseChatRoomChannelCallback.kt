/*
 * Handles the channel reply to a stop-chat-room request. onRecv parses it as ChatStopRsp; on
 * success it calls onSuccess and then logs with chatId. A non-zero retCode, a parse failure or an
 * error raised by the channel all end in onError.
 */
package com.tencent.ilivesdk.chatroombizservice

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * Turns the close-chat-room reply into exactly one onSuccess or onFail call on the optional
 * callback; chatId is only used for logging.
 */
class CloseChatRoomChannelCallback(private val callback: CommonChatCallback?, private val chatId: String?) : ChannelCallback {
    /**
     * isTimeout is not read, so timeouts and server rejections reach the callback alike. The
     * failure log omits chatId, and the callback hears of the failure before it is logged.
     */
    override fun onError(isTimeout: Boolean, code: Int, msg: String) {
        callback?.onFail(code, msg)
        LiveLogger.onlineLogImmediately().e("关闭多人连麦失败", "ChatRoomBizService", "stopChatRoom error, code:${code}, msg:${msg}")
    }

    override fun onRecv(data: ByteArray) {
        try {
            val rsp = chatRoomSvr.ChatStopRsp.parseFrom(data)
            // A retCode of zero is success; any other code goes through onError with the server's
            // code and message, so failures are handled in one place.
            if (rsp.retCode == 0) {
                // With a null callback, the reply is still parsed and the success log is still
                // written.
                callback?.onSuccess()
                LiveLogger.onlineLogImmediately().i("关闭多人连麦成功", "ChatRoomBizService", "stopChatRoom success, chatId:${chatId}")
            } else {
                onError(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferException) {
            // A reply that cannot be parsed is reported as code -1 with isTimeout false.
            onError(false, -1, "parse ChatStopRsp error")
        }
    }

}
