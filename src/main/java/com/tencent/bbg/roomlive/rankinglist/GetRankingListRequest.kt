/*
 * Asks the GameRankList tRPC service for one ranking list of one game. sendRequest builds the
 * protobuf request from both constructor ids and hands it to the VBPBSender singleton, with this
 * object as the callback for the reply.
 */
package com.tencent.bbg.roomlive.rankinglist

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetRankListReq
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetRankListRsp

class GetRankingListRequest(val gameId: String, val rankingListId: String) : AbstractPBRequest<GetRankListReq, GetRankListRsp>() {
    companion object {
        /**
         * callee names the service, and func is the full method path under that same service.
         */
        const val callee = "trpc.bbg.game_rank_list.GameRankList"
        const val func = "/trpc.bbg.game_rank_list.GameRankList/GetRankList"
    }

    override fun sendRequest(): Int {
        val req = GetRankListReq.Builder()
            .game_id(gameId)
            .rank_list_id(rankingListId)
            .build()

        // The returned int is the sender's own result, passed straight back to the caller.
        return VBPBSender.getInstance().send(req, callee, func, null, this)
    }
}
