/*
 * Builds an InformPlayerInfoReq from the vuid and device id, using an empty string when the id is
 * null. It sends the request through the shared VBPBSender, passing this request along, and
 * sendRequest returns the sender's result.
 */
package com.tencent.yybcloudgame.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_room.game_room.InformPlayerInfoReq
import com.tencent.trpcprotocol.bbg.game_room.game_room.InformPlayerInfoRsp

/**
 * Tells the server which account plays on the cloud game device id.
 */
class InformPlayerInfoRequest(val vuid: Long, val deviceId: String?) :
    AbstractPBRequest<InformPlayerInfoReq, InformPlayerInfoRsp>() {
    override fun sendRequest(): Int {
        val reqMsg = InformPlayerInfoReq.Builder().vuid(vuid).device_id(deviceId ?: "").build()
        return VBPBSender.getInstance().send(reqMsg, this)
    }
}
