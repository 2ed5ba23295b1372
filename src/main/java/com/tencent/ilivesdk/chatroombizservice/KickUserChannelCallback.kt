/*
 * Turns the server's reply to a kick-user request into a result for the caller's
 * CommonChatCallback. onRecv decodes the bytes as a KickUserRsp, then either logs and reports
 * success or hands the failure to onError. The channel also calls onError directly when the
 * request itself fails.
 */
package com.tencent.ilivesdk.chatroombizservice

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * Server failures and unparseable replies both go through onError with isTimeout false; a parse
 * failure is reported as code -1.
 */
class KickUserChannelCallback(val callback: CommonChatCallback?) : ChannelCallback {

    override fun onRecv(data: ByteArray?) {
        try {
            // Bytes that are not a valid KickUserRsp throw InvalidProtocolBufferException here and
            // land in the catch below.
            val rsp = chatRoomSvr.KickUserRsp.parseFrom(data)
            // Only retCode 0 counts as success; any other code is passed with retMsg to onFail.
            if (rsp.retCode == 0) {
                // The success line is written before onSuccess, so it is logged even if the
                // callback throws.
                LiveLogger.onlineLogImmediately().i("主播踢人成功", "ChatRoomBizService", "requestKickUser success")
                callback?.onSuccess()
            } else {
                onError(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferException) {
            onError(false, -1, "parse KickUserRsp error")
        }
    }

    /**
     * Calls onFail before logging, so the callback sees the failure even if logging throws.
     */
    override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
        callback?.onFail(code, msg)
        LiveLogger.onlineLogImmediately().e("主播踢人失败", "ChatRoomBizService", "requestKickUser error, code:$code, msg:$msg")
    }
}
