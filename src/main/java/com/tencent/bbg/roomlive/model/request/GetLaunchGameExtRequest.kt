/*
 * Fetches the game launch extension data for one room by its id.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_room.game_room.GetLaunchGameExtReq
import com.tencent.trpcprotocol.bbg.game_room.game_room.GetLaunchGameExtRsp

class GetLaunchGameExtRequest(val roomId: Long) :
    AbstractPBRequest<GetLaunchGameExtReq, GetLaunchGameExtRsp>() {
    override fun sendRequest(): Int {
        val req = GetLaunchGameExtReq.Builder()
            .room_id(roomId)
            .build()
        // The GetLaunchGameExtRsp reply is delivered to this object as the callback.
        return VBPBSender.getInstance().send(req, this)
    }
}
