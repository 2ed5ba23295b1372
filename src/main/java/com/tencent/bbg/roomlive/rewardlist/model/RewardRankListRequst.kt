/*
 * Builds a reward rank query from a room id and a top-N count, then sends it through the shared
 * sender singleton.
 */
package com.tencent.bbg.roomlive.rewardlist.model

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardRankListReq
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardRankListRsp

class RewardRankListRequst(
    val roomId: Long,
    private val topN: Int
) : AbstractPBRequest<QueryRewardRankListReq, QueryRewardRankListRsp>() {

    override fun sendRequest(): Int {
        val req = QueryRewardRankListReq.Builder()
            .room_id(roomId)
            .top_n(topN)
            .build()
        // The sender also receives this request object, and its int result is returned unchanged.
        return VBPBSender.getInstance().send(req, this)
    }
}
