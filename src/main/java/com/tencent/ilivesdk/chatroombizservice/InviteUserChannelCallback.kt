/*
 * Handles the reply to the host's invitation. onRecv parses a ChatInviteRsp, then logs and calls
 * onSuccess on a zero retCode. A non-zero code or a parse failure goes into onError, the same
 * place errors reported by the channel go.
 */
package com.tencent.ilivesdk.chatroombizservice

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * Reports the result of the host's invitation to the optional callback. Each reply leads to
 * exactly one onSuccess or onFail.
 */
class InviteUserChannelCallback(private val callback: CommonChatCallback?) : ChannelCallback {
    override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
        // isTimeout is not read. The callback gets the code and msg, where msg may be null, before
        // the error is logged.
        callback?.onFail(code, msg)
        LiveLogger.onlineLogImmediately().e("主播邀请观众上麦失败", "ChatRoomBizService", "inviteUser error, code:${code}, msg:${msg}")
    }

    override fun onRecv(data: ByteArray?) {
        try {
            val rsp = chatRoomSvr.ChatInviteRsp.parseFrom(data)
            // A retCode of zero is success; any other code goes through onError with the server's
            // code and message.
            if (rsp.retCode == 0) {
                // The success log is written before onSuccess, whether or not a callback is set.
                LiveLogger.onlineLogImmediately().i("主播邀请观众上麦成功", "ChatRoomBizService", "inviteUser success")
                callback?.onSuccess()
            } else {
                onError(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferException) {
            // A reply that cannot be parsed becomes code -1 with isTimeout false.
            onError(false, -1, "parse ChatInviteRsp error")
        }
    }

}
