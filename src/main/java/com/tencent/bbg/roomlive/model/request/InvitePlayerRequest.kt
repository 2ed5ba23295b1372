/*
 * Invites one user, by uid, to take a given seat position in a room.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.InviteBecomePlayerReq
import com.tencent.trpcprotocol.bbg.room.room.InviteBecomePlayerRsp

class InvitePlayerRequest(
    val roomId: Long,
    val uid: Long,
    val position: Int
) : AbstractPBRequest<InviteBecomePlayerReq, InviteBecomePlayerRsp>() {

    override fun sendRequest(): Int {
        // The uid names the invited user, not the sender, and position is the seat offered.
        val req = InviteBecomePlayerReq.Builder()
            .room_id(roomId)
            .uid(uid)
            .position(position)
            .build()
        return VBPBSender.getInstance().send(req, this)
    }
}
