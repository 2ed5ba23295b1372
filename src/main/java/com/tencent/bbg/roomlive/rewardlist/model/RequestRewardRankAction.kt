/*
 * Action holding an optional room id, which defaults to null.
 */
package com.tencent.bbg.roomlive.rewardlist.model

import com.tencent.bbg.api.RoomLiveStreamAction

data class RequestRewardRankAction(
    val roomId: Long? = null
) : RoomLiveStreamAction
