/*
 * State holding a reward rank list response, which stays null until one is set.
 */
package com.tencent.bbg.roomlive.rewardlist.model

import com.tencent.bbg.redux.State
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryRewardRankListRsp

data class RewardRankListState(
    val rewardRank: QueryRewardRankListRsp? = null
) : State
