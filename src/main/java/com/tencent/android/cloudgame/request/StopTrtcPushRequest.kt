/*
 * Stops TRTC pushing by sending an empty StopTrtcPushReq through the shared VBPBSender.
 */
package com.tencent.android.cloudgame.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StopTrtcPushReq
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StopTrtcPushRsp

/**
 * 停止TRTC推流
 */
class StopTrtcPushRequest(): AbstractPBRequest<StopTrtcPushReq, StopTrtcPushRsp>() {
    override fun sendRequest(): Int {
        // No builder fields are set, so every field of the message keeps its default.
        val reqMsg = StopTrtcPushReq.Builder().build()
        return VBPBSender.getInstance().send(reqMsg, this)
    }
}
