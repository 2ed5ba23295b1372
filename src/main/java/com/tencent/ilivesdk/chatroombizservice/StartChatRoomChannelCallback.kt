/*
 * Turns the reply to a start-chat-room request for one chatId into a CommonChatCallback result. A
 * ChatStartRsp with retCode 0 is success. A nonzero retCode, a malformed reply (code -1) or a
 * channel error all end in onError, which forwards code and message to onFail. chatId appears only
 * in the success log.
 */
package com.tencent.ilivesdk.chatroombizservice

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * The parameters of onRecv and onError are non-null here, unlike in some other channel callbacks,
 * so a null from the channel fails before the body runs.
 */
class StartChatRoomChannelCallback(val chatId: String,
                                    val callback: CommonChatCallback?): ChannelCallback {

    override fun onRecv(data: ByteArray) {
        try {
            val rsp = chatRoomSvr.ChatStartRsp.parseFrom(data)
            // On retCode 0 the log comes before onSuccess, so the chatId is logged even if the
            // callback throws.
            if (rsp.retCode == 0) {
                LiveLogger.onlineLogImmediately().i("开启多人连麦成功", "ChatRoomBizService", "startChatRoom success, chatId:$chatId")
                callback?.onSuccess()
            } else {
                onError(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferException) {
            onError(false, -1, "parse ChatStartRsp error")
        }
    }

    override fun onError(isTimeout: Boolean, code: Int, msg: String) {
        // Logs before calling onFail, the reverse of the kick and mute channel callbacks.
        LiveLogger.onlineLogImmediately().e("开启多人连麦失败", "ChatRoomBizService", "startChatRoom error, code:$code, msg:$msg")
        // With a null callback a failure is only logged; isTimeout is ignored, so a timeout looks
        // like any other failure.
        callback?.onFail(code, msg)
    }
}
