/*
 * Asks the GameRankList tRPC service for the ranking-list rules of one game. sendRequest builds
 * the protobuf request from gameId alone and sends it through the VBPBSender singleton, with this
 * object as the callback for the reply.
 */
package com.tencent.bbg.roomlive.rankinglist

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetGameRankListRuleReq
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetGameRankListRuleRsp

class GetRankingListRuleRequest(val gameId: String) : AbstractPBRequest<GetGameRankListRuleReq, GetGameRankListRuleRsp>() {
    companion object {
        const val callee = "trpc.bbg.game_rank_list.GameRankList"
        /**
         * Same service as the ranking-list request; only the method path differs.
         */
        const val func = "/trpc.bbg.game_rank_list.GameRankList/GetGameRankListRule"
    }

    override fun sendRequest(): Int {
        val req = GetGameRankListRuleReq.Builder()
            .game_id(gameId)
            .build()

        // The sender's int result is returned unchanged.
        return VBPBSender.getInstance().send(req, callee, func, null, this)
    }
}
