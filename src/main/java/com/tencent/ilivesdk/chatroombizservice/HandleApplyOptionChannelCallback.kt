/*
 * Handles the reply to the host's approve or reject. onRecv parses a ChatApproveRsp and turns a
 * non-zero retCode or a parse failure into a call to onError. The channel can use that same entry
 * for its own errors, so the callback's onFail and the error log always run together.
 */
package com.tencent.ilivesdk.chatroombizservice

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * Reports the result of the host's approve or reject to the optional callback; agree is only used
 * in the log lines.
 */
class HandleApplyOptionChannelCallback(private val agree: Boolean, private val callback: CommonChatCallback?) : ChannelCallback {
    /**
     * isTimeout is ignored, and onFail runs before the log line.
     */
    override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
        callback?.onFail(code, msg)
        LiveLogger.onlineLogImmediately().e("主播处理上麦申请失败", "ChatRoomBizService", "handleApplyOption error, code:${code}, msg:${msg}, agree:${agree}")
    }

    override fun onRecv(data: ByteArray?) {
        try {
            val rsp = chatRoomSvr.ChatApproveRsp.parseFrom(data)
            // A retCode of zero is success; any other code goes through onError so the callback
            // gets the server's code and message.
            if (rsp.retCode == 0) {
                // Here the success log comes before onSuccess, so it is written even if the
                // callback throws.
                LiveLogger.onlineLogImmediately().i("主播处理上麦申请成功", "ChatRoomBizService", "handleApplyOption success, agree:${agree}")
                callback?.onSuccess()
            } else {
                onError(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferException) {
            // A reply that cannot be parsed is reported as code -1 with isTimeout false.
            onError(false, -1, "parse ChatApproveRsp error")
        }
    }

}
