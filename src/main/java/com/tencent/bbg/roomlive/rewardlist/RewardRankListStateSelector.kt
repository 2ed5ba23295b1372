/*
 * Narrows the whole live-stream state to just the reward rank list state, so observers react only
 * to that slice.
 */
package com.tencent.bbg.roomlive.rewardlist

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.rewardlist.model.RewardRankListState

object RewardRankListStateSelector : (RoomLiveStreamStates) -> RewardRankListState {
    override operator fun invoke(states: RoomLiveStreamStates): RewardRankListState {
        return states.rewardRankState.rewardRankListState
    }
}
