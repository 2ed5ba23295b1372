/*
 * Handles the reply to a parameter-set request. onRecv parses a ChatParamSetRsp and passes its
 * chatId to onSuccess. Every other outcome, including a parse failure and errors the channel
 * reports, ends in onError.
 */
package com.tencent.ilivesdk.chatroombizservice

import android.text.TextUtils
import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomParamCallback
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * Reports the chat id from the parameter-set reply to the optional callback.
 */
class InitChatRoomParamChannelCallback(private val callback: ChatRoomParamCallback?) : ChannelCallback {
    override fun onError(isTimeout: Boolean, code: Int, msg: String) {
        // Unlike most sibling callbacks, the log line is written before onFail. isTimeout is not
        // used.
        LiveLogger.onlineLogImmediately().e("设置多人连麦参数失败", "ChatRoomBizService", "initChatRoomParam error, code:${code}, msg:${msg}")
        callback?.onFail(code, msg)
    }

    override fun onRecv(data: ByteArray) {
        try {
            val rsp = chatRoomSvr.ChatParamSetRsp.parseFrom(data)
            // Success depends on a non-empty chatId, not on retCode. With a null or empty id, the
            // reply's retCode and retMsg are passed to onFail, even if retCode is zero.
            if (!TextUtils.isEmpty(rsp.chatId)) {
                // The callback receives the chatId string as given, and no success log is written
                // on this path.
                callback?.onSuccess(rsp.chatId)
            } else {
                onError(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferException) {
            // A reply that cannot be parsed becomes code -1 with isTimeout false.
            onError(false, -1, "parse ChatParamSetRsp error")
        }
    }
}
