/*
 * Starts TRTC pushing for a device: sendRequest packs the device, room and chat ids into a
 * StartTrtcPushReq and sends it through the shared VBPBSender.
 */
package com.tencent.android.cloudgame.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StartTrtcPushReq
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StartTrtcPushRsp

/**
 * 开始TRTC推流
 */
class StartTrtcPushRequest(val deviceId: String, val roomId: String, val chatId: String): AbstractPBRequest<StartTrtcPushReq, StartTrtcPushRsp>() {
    override fun sendRequest(): Int {
        val reqMsg = StartTrtcPushReq.Builder().device_id(deviceId).room_id(roomId).chat_id(chatId).build()
        // Returns the sender's int result unchanged, passing this request along with the message.
        return VBPBSender.getInstance().send(reqMsg, this)
    }
}
