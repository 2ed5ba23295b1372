package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.OpenPlayerPositionReq
import com.tencent.trpcprotocol.bbg.room.room.OpenPlayerPositionRsp

/**
 * Opens a closed player position of a room again.
 */
class OpenSeatRequest(
    val position: Int?,
    val roomId: Long?
) : AbstractPBRequest<OpenPlayerPositionReq, OpenPlayerPositionRsp>() {

    override fun sendRequest(): Int {
        val req = OpenPlayerPositionReq.Builder()
            .position(position)
            .room_id(roomId)
            .build()
        // Sent without an anti-cheat config.
        return VBPBSender.getInstance().send(req, this)
    }
}
