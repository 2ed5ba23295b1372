/*
 * Sends the leave-room request, built as OutRoomReq, through the anti-cheat base class so its
 * config is attached.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.api.anticheat.AntiCheatBasePBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.OutRoomReq
import com.tencent.trpcprotocol.bbg.room.room.OutRoomRsp

class ExitRoomRequest(val roomId: Long) :
    AntiCheatBasePBRequest<OutRoomReq, OutRoomRsp>() {

    override fun sendRequest(): Int {
        val req = OutRoomReq.Builder()
            .room_id(roomId)
            .build()
        // Passes the inherited config along with this object, which receives the OutRoomRsp
        // result.
        return VBPBSender.getInstance().send(req, config, this)
    }
}
