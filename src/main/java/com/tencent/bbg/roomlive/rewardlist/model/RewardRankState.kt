/*
 * Holds the reward-rank slice: the entrance avatars and the full rank list, each defaulting to its
 * empty state.
 */
package com.tencent.bbg.roomlive.rewardlist.model

import com.tencent.bbg.redux.State

data class RewardRankState(
    val rewardRankEntranceState: RewardRankEntranceState = RewardRankEntranceState(),
    val rewardRankListState: RewardRankListState = RewardRankListState()
) : State
