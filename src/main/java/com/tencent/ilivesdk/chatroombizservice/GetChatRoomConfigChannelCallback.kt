/*
 * Handles the reply to a chat room config request. onRecv parses a ChatCfgGetRsp and, on a zero
 * retCode, fills a new ChatRoomGlobalConfig from the reply's cfg. Otherwise, or when parsing
 * fails, it goes to onError, which passes the code and message to the callback and logs them. Here
 * data and msg are nullable, unlike in the apply callback.
 */
package com.tencent.ilivesdk.chatroombizservice

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomGlobalConfig
import com.tencent.ilivesdk.chatroombizserviceinterface.GetChatRoomConfigCallback
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * Builds a ChatRoomGlobalConfig from the config reply and hands it to the optional callback, or
 * reports a failure through onError.
 */
class GetChatRoomConfigChannelCallback(private val callback: GetChatRoomConfigCallback?) : ChannelCallback {
    override fun onRecv(data: ByteArray?) {
        try {
            val rsp = chatRoomSvr.ChatCfgGetRsp.parseFrom(data)
            if (rsp.retCode == 0) {
                // A fresh config object is made for each reply, so callers never share one across
                // requests.
                val config = ChatRoomGlobalConfig()
                // If cfg is null, approval defaults to required and global mute defaults to off.
                config.needApprove = rsp.cfg?.needApproval ?: true
                config.globalMute = rsp.cfg?.muted ?: false
                // The callback runs before the success log, so the log records the config that was
                // delivered.
                callback?.onSuccess(config)
                // The log text comes from ChatRoomGlobalConfig's string form.
                LiveLogger.onlineLogImmediately().i("获取多人连麦配置成功", "ChatRoomBizService", "getChatRoomConfig success: $config")
            } else {
                onError(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferException) {
            // A reply that cannot be parsed becomes code -1, sent through the same failure path as
            // a non-zero retCode.
            onError(false, -1, "parse ChatCfgGetRsp error")
        }
    }

    /**
     * isTimeout is ignored, and a null msg is passed to onFail unchanged.
     */
    override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
        callback?.onFail(code, msg)
        LiveLogger.onlineLogImmediately().e("获取多人连麦配置失败", "ChatRoomBizService", "getChatRoomConfig error, code:${code}, msg:${msg}")
    }

}
