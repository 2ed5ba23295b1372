/*
 * Builds a BeginGameNotifyReq from the room id, game id and game mode given to the constructor. It
 * sends the request through the VBPBSender singleton, passing this object along with it.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_room.game_room.BeginGameNotifyReq
import com.tencent.trpcprotocol.bbg.game_room.game_room.BeginGameNotifyRsp

/**
 * 通知游戏开始
 *
 * @param roomid 房间号
 * @param model 游戏模式
 */
class BeginGameNotifyRequest constructor(val roomid: Long, val gameId: String, val model: Int) :
    AbstractPBRequest<BeginGameNotifyReq, BeginGameNotifyRsp>() {
    override fun sendRequest(): Int {
        val req = BeginGameNotifyReq.Builder().room_id(roomid).game_id(gameId).game_mode(model).build()
        // The Int from send is returned unchanged as the result of sendRequest.
        return VBPBSender.getInstance().send(req, this)
    }
}
