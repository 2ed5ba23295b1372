/*
 * Fetches a room's reward ranking as a suspend call wrapped in PBResult, asking for the top TOP_N
 * (100) entries every time.
 */
package com.tencent.bbg.roomlive.rewardlist.model

import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardRankListRsp

object RewardRankRepository {

    private const val TOP_N = 100

    //获取排行榜信息
    suspend fun getRewardRanList(roomId: Long): PBResult<QueryRewardRankListRsp> {
        return RewardRankListRequst(roomId, TOP_N).loadDataSuspend()
    }

}
