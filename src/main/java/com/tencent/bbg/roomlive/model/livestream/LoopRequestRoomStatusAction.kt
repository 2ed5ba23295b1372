/*
 * Room-stream action, also a CoroutineAction, with a start flag for room-status polling and an
 * optional JumpLiveRoomBean.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.redux.CoroutineAction

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

/**
 * The default context, Dispatchers.Main.immediate, runs on the main thread without re-dispatching
 * when the caller is already there.
 */
data class LoopRequestRoomStatusAction(val start: Boolean,
                                       val jumpLiveRoomBean: JumpLiveRoomBean? = null,
                                       override val coroutineContext: CoroutineContext = Dispatchers.Main.immediate
): RoomLiveStreamAction, CoroutineAction
