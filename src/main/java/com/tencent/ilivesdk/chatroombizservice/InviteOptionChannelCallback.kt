/*
 * Handles the reply to a user's accept or decline of an invitation. onRecv parses a ChatAcceptRsp;
 * a zero retCode logs and then calls onSuccess. A non-zero code or a parse failure goes through
 * onError, which the channel can also call for its own errors.
 */
package com.tencent.ilivesdk.chatroombizservice

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * Reports a user's accept or decline of an invitation to the optional callback; agree only appears
 * in the logs.
 */
class InviteOptionChannelCallback(private val agree: Boolean, private val callback: CommonChatCallback?) : ChannelCallback {
    /**
     * onFail runs before the error log, and isTimeout is never read, so timeouts and rejections
     * look the same.
     */
    override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
        callback?.onFail(code, msg)
        LiveLogger.onlineLogImmediately().e("观众被邀请上麦相关操作失败", "ChatRoomBizService", "inviteOption error, code:${code}, msg:${msg}, agree:${agree}")
    }

    override fun onRecv(data: ByteArray?) {
        try {
            val rsp = chatRoomSvr.ChatAcceptRsp.parseFrom(data)
            // Only a retCode of zero counts as success; other codes are sent through onError so
            // the callback and the error log stay in step.
            if (rsp.retCode == 0) {
                // Because logging comes first, the success line is written even when no callback
                // is set.
                LiveLogger.onlineLogImmediately().i("观众被邀请上麦相关操作成功", "ChatRoomBizService", "inviteOption success, agree:${agree}")
                callback?.onSuccess()
            } else {
                onError(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferException) {
            // A reply that cannot be parsed is reported as code -1 with isTimeout false.
            onError(false, -1, "parse ChatAcceptRsp error")
        }
    }

}
