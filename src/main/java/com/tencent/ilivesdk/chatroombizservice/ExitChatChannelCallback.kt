/*
 * Handles the reply to a user exit request. onRecv parses a UserExitRsp and routes non-zero codes
 * and parse failures into onError. The channel can also call that same method for errors of its
 * own.
 */
package com.tencent.ilivesdk.chatroombizservice

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * Turns the user-exit reply into exactly one onSuccess or onFail call on the optional callback;
 * chatId is only used for logging.
 */
class ExitChatChannelCallback(private val callback: CommonChatCallback?, private val chatId: String?) : ChannelCallback {
    /**
     * The callback runs first, then the log. isTimeout is not used, and chatId is not logged on
     * failure.
     */
    override fun onError(isTimeout: Boolean, code: Int, msg: String) {
        callback?.onFail(code, msg)
        LiveLogger.onlineLogImmediately().e("观众下麦失败", "ChatRoomBizService", "exitChat error, code:${code}, msg:${msg}")
    }

    override fun onRecv(data: ByteArray) {
        try {
            val rsp = chatRoomSvr.UserExitRsp.parseFrom(data)
            // Only a retCode of zero counts as success; other codes go through onError so the
            // callback and the error log both see them.
            if (rsp.retCode == 0) {
                // Success calls onSuccess before logging chatId; with a null callback the log is
                // still written.
                callback?.onSuccess()
                LiveLogger.onlineLogImmediately().i("观众下麦成功", "ChatRoomBizService", "exitChat success, chatId:${chatId}")
            } else {
                onError(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferException) {
            // A reply that cannot be parsed becomes code -1 with isTimeout false.
            onError(false, -1, "parse UserExitRsp error")
        }
    }

}
