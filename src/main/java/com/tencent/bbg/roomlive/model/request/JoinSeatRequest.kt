/*
 * Asks to make the current user a player at a seat position in a room, optionally tied to an
 * invitation id.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.BecomePlayerReq
import com.tencent.trpcprotocol.bbg.room.room.BecomePlayerRsp

class JoinSeatRequest(
    val roomId: Long,
    val position: Int?,
    val invitedId: Long? = null
) : AbstractPBRequest<BecomePlayerReq, BecomePlayerRsp>() {

    override fun sendRequest(): Int {
        // position and invitedId may be null and go to the builder unchanged. The default
        // invitedId of null covers a seat taken without an invitation.
        val req = BecomePlayerReq.Builder()
            .room_id(roomId)
            .position(position)
            .invite_id(invitedId)
            .build()
        return VBPBSender.getInstance().send(req, this)
    }
}
