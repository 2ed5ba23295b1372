/*
 * Sends an enter-room request for one room id through the anti-cheat base, whose config goes with
 * the send.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.api.anticheat.AntiCheatBasePBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.EnterRoomReq
import com.tencent.trpcprotocol.bbg.room.room.EnterRoomRsp

class EnterRoomRequest(val roomId: Long) :
    AntiCheatBasePBRequest<EnterRoomReq, EnterRoomRsp>() {

    override fun sendRequest(): Int {
        val req = EnterRoomReq.Builder().room_id(roomId).build()
        // The config argument comes from AntiCheatBasePBRequest, so this request follows that
        // base's sending path, not the plain one.
        return VBPBSender.getInstance().send(req, config, this)
    }
}
