package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_room.game_room.ReturnRoomNotifyReq
import com.tencent.trpcprotocol.bbg.game_room.game_room.ReturnRoomNotifyRsp

/**
 * 通知从游戏返回房间
 * @param roomId 房间号
 */
class ReturnRommNotifyRequest constructor(val roomId: Long) :
    AbstractPBRequest<ReturnRoomNotifyReq, ReturnRoomNotifyRsp>() {
    override fun sendRequest(): Int {
        val req = ReturnRoomNotifyReq.Builder().room_id(roomId).build()
        return VBPBSender.getInstance().send(req, this)
    }
}
