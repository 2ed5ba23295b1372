/*
 * Action carrying a start flag and an optional room id, which is dispatched as a coroutine action.
 */
package com.tencent.bbg.roomlive.rewardlist.model

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.redux.CoroutineAction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine context defaults to Dispatchers.Main.immediate, which skips re-dispatch when
 * already on the main thread.
 */
data class LoopRequestRewardRankAction(
    val start: Boolean,
    val roomId: Long? = null,
    override val coroutineContext: CoroutineContext = Dispatchers.Main.immediate,
) : RoomLiveStreamAction, CoroutineAction
