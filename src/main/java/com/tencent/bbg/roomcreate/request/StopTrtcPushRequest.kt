/*
 * Sends a StopTrtcPushReq with no fields set through VBPBSender. The request itself carries no
 * data naming which push to stop.
 */
package com.tencent.bbg.roomcreate.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StopTrtcPushReq
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StopTrtcPushRsp

/**
 * @desc 停止推流请求
 */
class StopTrtcPushRequest :
    AbstractPBRequest<StopTrtcPushReq, StopTrtcPushRsp>() {
    override fun sendRequest(): Int {
        val request = StopTrtcPushReq.Builder().build()
        // The Int that send gives back is returned unchanged.
        return VBPBSender.getInstance().send(request, this)
    }
}
