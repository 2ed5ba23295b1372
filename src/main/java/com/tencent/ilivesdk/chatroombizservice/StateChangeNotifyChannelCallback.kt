/*
 * Decodes the server's answer to a stream state change notify as a StateChangeNotifyRsp and logs
 * it. retCode 0 gives an info line, while any other code, or bytes that fail to parse (code -1),
 * go to onError, which writes an error line with the code and message.
 */
package com.tencent.ilivesdk.chatroombizservice

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.falco.base.libapi.channel.ChannelCallback
import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.chatRoomSvr

/**
 * Has no callback, so results are only logged and the caller is never told whether the notify
 * succeeded.
 */
class StateChangeNotifyChannelCallback(): ChannelCallback {

    override fun onRecv(data: ByteArray?) {
        try {
            val rsp = chatRoomSvr.StateChangeNotifyRsp.parseFrom(data)
            if (rsp.retCode == 0) {
                LiveLogger.onlineLogImmediately().i("更新推流状态成功", "ChatRoomBizService", "stateChangeNotify success")
            } else {
                onError(false, rsp.retCode, rsp.retMsg)
            }
        } catch (e: InvalidProtocolBufferException) {
            onError(false, -1, "parse StateChangeNotifyRsp error")
        }
    }

    /**
     * Both a nonzero retCode and a parse failure end here and are only logged.
     */
    override fun onError(isTimeout: Boolean, code: Int, msg: String?) {
        // isTimeout is not part of the line, so a channel timeout is told apart from other
        // failures only by its code and message.
        LiveLogger.onlineLogImmediately().e("更新推流状态失败", "ChatRoomBizService", "stateChangeNotify error, code:$code, msg:$msg")
    }
}
