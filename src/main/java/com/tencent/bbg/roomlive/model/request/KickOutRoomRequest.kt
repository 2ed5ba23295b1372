/*
 * Removes the user given by uid from the room given by roomId.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.RemoveUserReq
import com.tencent.trpcprotocol.bbg.room.room.RemoveUserRsp

class KickOutRoomRequest(
    val roomId: Long,
    val uid: Long
) : AbstractPBRequest<RemoveUserReq, RemoveUserRsp>() {

    override fun sendRequest(): Int {
        // The request is built inline and sent with this object as the callback for RemoveUserRsp.
        return VBPBSender.getInstance().send(RemoveUserReq.Builder().room_id(roomId).uid(uid).build(), this)
    }

}
