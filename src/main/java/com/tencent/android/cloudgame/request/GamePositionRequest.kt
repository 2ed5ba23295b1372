/*
 * Asks the server for a round's game positions: sendRequest builds a GetGamePositionsReq from the
 * room and round ids and sends it through the shared VBPBSender.
 */
package com.tencent.android.cloudgame.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.GetGamePositionsReq
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.GetGamePositionsRsp

/**
 * 查询对局的游戏位置信息
 */
class GamePositionRequest(private val roomId: Long, private val roundId: String): AbstractPBRequest<GetGamePositionsReq, GetGamePositionsRsp>() {
    override fun sendRequest(): Int {
        val reqMsg = GetGamePositionsReq.Builder().room_id(roomId).round_id(roundId).build()
        // Returns the sender's int result unchanged.
        return VBPBSender.getInstance().send(reqMsg, this)
    }
}
