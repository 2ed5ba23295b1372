/*
 * Action wrapping a nullable reward rank list response, which defaults to null when none is
 * passed.
 */
package com.tencent.bbg.roomlive.rewardlist.model

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardRankListRsp

data class RewardRankListAction(
    val rewardRank: QueryRewardRankListRsp? = null
) : RoomLiveStreamAction
