/*
 * Pairs a seat action type with its payload and carries a coroutine context for the action.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.redux.CoroutineAction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The default context, Dispatchers.Main.immediate, runs work at once without re-dispatching when
 * already on the main thread.
 */
data class RoomSeatAction(
    val roomSeatActionType: RoomSeatActionType,
    val roomSeatActionData: RoomSeatActionData,
    override val coroutineContext: CoroutineContext = Dispatchers.Main.immediate,
) : RoomLiveStreamAction, CoroutineAction
