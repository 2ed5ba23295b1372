/*
 * Removes a player from a room's seat and closes that same seat in a single request.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.RemovePlayerAndClosePositionReq
import com.tencent.trpcprotocol.bbg.room.room.RemovePlayerAndClosePositionRsp

class KickAndLockSeatRequest(
    val roomId: Long, val uid: Long, val position: Int
) : AbstractPBRequest<RemovePlayerAndClosePositionReq, RemovePlayerAndClosePositionRsp>() {

    override fun sendRequest(): Int {
        // uid and position should refer to the same seat, because the server gets both the player
        // to remove and the position to close in one call.
        val req = RemovePlayerAndClosePositionReq.Builder()
            .room_id(roomId)
            .uid(uid)
            .position(position)
            .build()
        return VBPBSender.getInstance().send(req, this)
    }
}
