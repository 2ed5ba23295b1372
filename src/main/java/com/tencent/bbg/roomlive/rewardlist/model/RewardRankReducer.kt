/*
 * Reduces reward-rank actions into RewardRankState by running two sub-reducers and packing their
 * results into a new state on every action. Only RewardRankListAction changes anything; any other
 * action carries both parts over unchanged.
 */
package com.tencent.bbg.roomlive.rewardlist.model

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.redux.Reducer

class RewardRankReducer : Reducer<RewardRankState, RoomLiveStreamAction> {
    override fun reduce(
        currentState: RewardRankState,
        action: RoomLiveStreamAction
    ): RewardRankState {
        return RewardRankState(
            reduceRewardRankEntrance(currentState, action),
            reduceRewardRankList(currentState, action)
        )
    }

    private fun reduceRewardRankList(
        currentState: RewardRankState,
        action: RoomLiveStreamAction
    ): RewardRankListState {
        if (action is RewardRankListAction) {
            return RewardRankListState(rewardRank = action.rewardRank)
        }
        return currentState.rewardRankListState
    }

    private fun reduceRewardRankEntrance(
        currentState: RewardRankState,
        action: RoomLiveStreamAction
    ): RewardRankEntranceState {
        if (action is RewardRankListAction) {
            // Keeps at most the first three avatars for the entrance: five entries give indices 0
            // to 2, two entries give both, and a null rank or list gives an empty list.
            val seatList = action.rewardRank?.reward_rank_list?.subList(
                0, minOf(3, action.rewardRank?.reward_rank_list?.size ?: 0)
            )?.map {
                it.avatar
            } ?: emptyList()
            return RewardRankEntranceState(seatList)
        }
        return currentState.rewardRankEntranceState
    }


}
