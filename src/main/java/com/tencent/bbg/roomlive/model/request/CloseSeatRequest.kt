/*
 * Builds and sends the request that closes one seat position in a room, with the response decoded
 * as ClosePlayerPositionRsp.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.ClosePlayerPositionReq
import com.tencent.trpcprotocol.bbg.room.room.ClosePlayerPositionRsp

class CloseSeatRequest(
    val position: Int?,
    val roomId: Long?
) : AbstractPBRequest<ClosePlayerPositionReq, ClosePlayerPositionRsp>() {

    /**
     * Both fields may be null and are handed to the builder as they are, with no check here,
     * unlike GameEndRequest.
     */
    override fun sendRequest(): Int {
        val req = ClosePlayerPositionReq.Builder()
            .position(position)
            .room_id(roomId)
            .build()
        // Returns whatever the shared sender returns, and registers this object as the callback
        // for the reply.
        return VBPBSender.getInstance().send(req, this)
    }
}
