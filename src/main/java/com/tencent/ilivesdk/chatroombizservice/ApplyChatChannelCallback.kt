/*
 * Handles the channel reply to an apply request. onRecv parses the bytes as a ChatApplyRsp and
 * sends both a non-zero retCode and a parse failure into onError. As a result, every failure,
 * including ones the channel reports directly, reaches the callback's onFail and the error log by
 * one path.
 */
package com.tencent.ilivesdk.chatroombizservice

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * Reports the result of a user's apply request to the optional callback; apply is only used in the
 * error log.
 */
class ApplyChatChannelCallback(private val callback: CommonChatCallback?, private val apply: Boolean) : ChannelCallback {
    /**
     * isTimeout is ignored, so a timeout reaches the callback only as its code and message. The
     * callback runs before the log line.
     */
    override fun onError(isTimeout: Boolean, code: Int, msg: String) {
        callback?.onFail(code, msg)
        LiveLogger.onlineLogImmediately().e("上麦申请相关操作失败", "ChatRoomBizService", "requestApplyChat error, code:${code}, msg:${msg},apply:${apply}")
    }

    override fun onRecv(data: ByteArray) {
        try {
            val rsp = chatRoomSvr.ChatApplyRsp.parseFrom(data)
            // Only a retCode of zero counts as success; other codes are sent through onError so
            // the callback and the error log both run.
            if (rsp.retCode == 0) {
                // onSuccess runs before the success log line.
                callback?.onSuccess()
                LiveLogger.onlineLogImmediately().i("上麦申请相关操作成功", "ChatRoomBizService", "requestApplyChat success")
            } else {
                onError(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferException) {
            // A reply that cannot be parsed is reported as code -1 with isTimeout false.
            onError(false, -1, "parse ChatApplyRsp error")
        }
    }

}
