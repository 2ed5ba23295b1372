/*
 * Loads all the info for a live room from a JumpLiveRoomBean. It sends the unified room id and
 * falls back to the numeric room id only when the unified id is absent.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoReq
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoRsp

class LiveRoomAllInfoRequest(private val jumpLiveRoomBean: JumpLiveRoomBean) :
    AbstractPBRequest<GetRoomAllInfoReq, GetRoomAllInfoRsp>() {
    override fun sendRequest(): Int {
        // uni_room_id is always set, even when null or blank, so both fields can appear together
        // only when the unified id is blank.
        val req = GetRoomAllInfoReq.Builder()
            .uni_room_id(jumpLiveRoomBean.uniRoomId)
            .room_id(
                if (jumpLiveRoomBean.uniRoomId.isNullOrBlank()) {
                    // A null, empty or whitespace-only uniRoomId selects the numeric roomId, for
                    // example uniRoomId "" with roomId 1001 sends room_id 1001.
                    jumpLiveRoomBean.roomId
                } else {
                    // With a usable uniRoomId, room_id is left null so only the unified id
                    // identifies the room.
                    null
                }
            )
            .build()
        return VBPBSender.getInstance().send(req, this)
    }
}
