/*
 * Handles the server reply to a chat room global config change. onRecv decodes a ChatCfgSetRsp,
 * treats retCode 0 as applied and passes any other code with its retMsg to onError; the channel
 * also calls onError when the request fails. onError tells the optional callback through onFail
 * first and logs afterwards, and with a null callback both outcomes are only logged.
 */
package com.tencent.ilivesdk.chatroombizservice

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomGlobalConfig
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * reqType and newConfig are kept only so the success log can show what was applied.
 */
class SetChatRoomConfigChannelCallback(val callback: CommonChatCallback?,
                                        val reqType: ChatRoomBizCommonDef.SetChatRoomGlobalConfigType?,
                                        val newConfig: ChatRoomGlobalConfig?
): ChannelCallback {

    override fun onRecv(data: ByteArray?) {
        try {
            val rsp = chatRoomSvr.ChatCfgSetRsp.parseFrom(data)
            // Success is retCode 0; onSuccess fires before the log line records reqType and
            // newConfig.
            if (rsp.retCode == 0) {
                callback?.onSuccess()
                // reqType and newConfig are nullable and go into the string through toString, so a
                // null shows as the text null in the log.
                LiveLogger.onlineLogImmediately().i("设置多人连麦配置成功", "ChatRoomBizService", "setChatRoomConfig success, $reqType, $newConfig")
            } else {
                onError(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferException) {
            // A malformed reply is reported as code -1 with a fixed message, not the parser's
            // text.
            onError(false, -1, "parse ChatCfgSetRsp error")
        }
    }

    /**
     * isTimeout is never read, so a timeout and a server rejection reach onFail the same way, told
     * apart only by code and msg.
     */
    override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
        callback?.onFail(code, msg)
        LiveLogger.onlineLogImmediately().e("设置多人连麦配置失败", "ChatRoomBizService", "setChatRoomConfig error, code:$code, msg:$msg")
    }
}
