/*
 * Handles the reply to an enter-room parameter request. onRecv logs success, parses the bytes as
 * EnterRoomParamGetRsp and copies three fields into a new UserEnterChatInfo for onSuccess. A parse
 * failure goes to onError, which the channel may also call directly.
 */
package com.tencent.ilivesdk.chatroombizservice

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.RequestChatInfoCallback
import com.tencent.ilivesdk.chatroombizserviceinterface.UserEnterChatInfo
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * Converts the enter-room parameter reply into a UserEnterChatInfo for the optional callback.
 */
class EnterChatInfoChannelCallback(private val callback: RequestChatInfoCallback?) : ChannelCallback {
    override fun onRecv(data: ByteArray) {
        try {
            // This success log is written before parsing and whether or not a callback is set.
            LiveLogger.onlineLogImmediately().i("获取上麦进房参数成功", "ChatRoomBizService", "requestChatInfo success")
            // With a null callback the reply is never parsed, so no parse error can be reported in
            // that case.
            callback?.run {
                // Success here does not depend on retCode: any reply that parses is passed on as
                // success, whatever code it carries.
                val rsp = chatRoomSvr.EnterRoomParamGetRsp.parseFrom(data)
                val info = UserEnterChatInfo()
                // The fields are copied one to one: trtcSig goes to sig, streamId to streamId, and
                // trtcStr to bussInfo.
                info.sig = rsp.trtcSig
                info.streamId = rsp.streamId
                info.bussInfo = rsp.trtcStr
                // Inside run the callback is the receiver, so this calls the callback's own
                // onSuccess.
                onSuccess(info)
            }
        } catch (e: InvalidProtocolBufferException) {
            // A reply that cannot be parsed becomes code -1 through onError.
            onError(false, -1, "parse EnterRoomParamGetRsp error")
        }
    }

    /**
     * The callback hears of the failure before it is logged; isTimeout is ignored.
     */
    override fun onError(isTimeout: Boolean, code: Int, msg: String) {
        callback?.onFail(code, msg)
        LiveLogger.onlineLogImmediately().e("获取上麦进房参数失败", "ChatRoomBizService", "requestChatInfo error, code:${code}, msg:${msg}")
    }

}
