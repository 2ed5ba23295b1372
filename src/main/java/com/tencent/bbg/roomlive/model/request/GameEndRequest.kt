/*
 * Asks the server for the end-of-game info of one game in one room. It fails locally when an id is
 * missing, and otherwise adds the round id tracked by RoomInfoManager.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.qqlive.modules.vb.pb.export.VBPBResponse
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode
import com.tencent.trpcprotocol.bbg.game_room.game_room.QueryGameEndInfoReq
import com.tencent.trpcprotocol.bbg.game_room.game_room.QueryGameEndInfoRsp

class GameEndRequest(val gameId: String?, val roomId: Long?) :
    AbstractPBRequest<QueryGameEndInfoReq, QueryGameEndInfoRsp>() {

    override fun sendRequest(): Int {
        // A missing id never reaches the network: a fresh response carrying PARAM_ERR goes
        // straight to onFailure, so callers get the failure synchronously, inside sendRequest.
        if (gameId == null || roomId == null) {
            val response: VBPBResponse<QueryGameEndInfoRsp> = VBPBResponse()
            response.errorCode = ErrCode.PARAM_ERR.value
            onFailure(null, response)
            // Zero is returned on this path because no send happened.
            return 0
        }
        // The round id is read from RoomInfoManager at send time, so it must already hold the
        // current round before this request is sent.
        val req = QueryGameEndInfoReq.Builder()
            .game_id(gameId)
            .room_id(roomId)
            .round_id(RoomInfoManager.currentGameRoundId)
            .build()
        return VBPBSender.getInstance().send(req, this)
    }
}
