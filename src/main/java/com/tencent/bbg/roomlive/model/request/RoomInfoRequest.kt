package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.GetRoomStatusReq
import com.tencent.trpcprotocol.bbg.room.room.GetRoomStatusRsp

/**
 * 请求房间信息(房间状态与座位)
 * @param roomId 房间号
 */
class RoomInfoRequest constructor(val roomId: Long?) :
    AbstractPBRequest<GetRoomStatusReq, GetRoomStatusRsp>() {
    override fun sendRequest(): Int {
        val req = GetRoomStatusReq.Builder().room_id(roomId).build()
        return VBPBSender.getInstance().send(req, this)
    }
}
