package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room.room.UpdateGameReq
import com.tencent.trpcprotocol.bbg.room.room.UpdateGameRsp

/**
 * 更新房间游戏(游戏、模式、地图)
 */
class LiveRoomUpdateGameRequest constructor(val data: UpdateGameData) :
    AbstractPBRequest<UpdateGameReq, UpdateGameRsp>() {

    data class UpdateGameData(
        val roomId: Long,
        val gameId: String,
        val gameMode: Int,
        val gameMap: String
    )

    override fun sendRequest(): Int {
        val req = UpdateGameReq.Builder()
            .room_id(data.roomId)
            .game_id(data.gameId)
            .game_mode(data.gameMode)
            .map_id(data.gameMap)
            .build()
        return VBPBSender.getInstance().send(req, this)
    }
}
