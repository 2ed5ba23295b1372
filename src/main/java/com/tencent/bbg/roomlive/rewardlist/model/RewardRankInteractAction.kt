/*
 * Action carrying one boolean interact flag as a stream action.
 */
package com.tencent.bbg.roomlive.rewardlist.model

import com.tencent.bbg.api.RoomLiveStreamAction

data class RewardRankInteractAction(
    val interact: Boolean
) : RoomLiveStreamAction
