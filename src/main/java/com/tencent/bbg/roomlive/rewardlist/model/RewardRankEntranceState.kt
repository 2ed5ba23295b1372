/*
 * State holding a list of avatar strings, empty by default.
 */
package com.tencent.bbg.roomlive.rewardlist.model

import com.tencent.bbg.redux.State

data class RewardRankEntranceState(
    val avatars: List<String> = emptyList()
) : State
