/*
 * Takes the user given by uid off their seat in a room, without closing the seat.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.RemovePlayerReq
import com.tencent.trpcprotocol.bbg.room.room.RemovePlayerRsp

class LeaveSeatRequest(val roomId: Long, val uid: Long) :
    AbstractPBRequest<RemovePlayerReq, RemovePlayerRsp>() {

    override fun sendRequest(): Int {
        val req = RemovePlayerReq.Builder()
            .room_id(roomId)
            .uid(uid)
            .build()
        // The sender's result is returned, and RemovePlayerRsp arrives through this callback.
        return VBPBSender.getInstance().send(req, this)
    }
}
