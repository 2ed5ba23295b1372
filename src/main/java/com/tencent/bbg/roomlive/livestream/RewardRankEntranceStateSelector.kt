/*
 * Gives observers of the shared room live stream state a function that returns only the reward
 * rank entrance, read from inside the reward rank state.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.rewardlist.model.RewardRankEntranceState

/**
 * Reaches two levels in to give only the reward rank entrance state, not the whole reward rank
 * state.
 */
object RewardRankEntranceStateSelector : Function1<RoomLiveStreamStates, RewardRankEntranceState> {
    override fun invoke(realTimeStates: RoomLiveStreamStates): RewardRankEntranceState {
        return realTimeStates.rewardRankState.rewardRankEntranceState
    }
}
