/*
 * Sends a room deletion by room id through the anti-cheat request base, which supplies the config
 * used in the send.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.api.anticheat.AntiCheatBasePBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.DeleteRoomReq
import com.tencent.trpcprotocol.bbg.room_data.room_data.DeleteRoomRsp

class DeleteRoomRequest(var roomId: Long) :
    AntiCheatBasePBRequest<DeleteRoomReq, DeleteRoomRsp>() {

    override fun sendRequest(): Int {
        val req = DeleteRoomReq.Builder().room_id(roomId).build()
        // Unlike the plain requests, this send overload also passes the base class's config along
        // with the request.
        return VBPBSender.getInstance().send(req, config, this)
    }
}
