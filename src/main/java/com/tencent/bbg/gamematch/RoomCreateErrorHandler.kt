/*
 * Matches the shape of a Flow.catch action for a room creation flow. Any Throwable from upstream
 * is logged under the match service's tag and then swallowed, so collection ends normally.
 */
package com.tencent.bbg.gamematch

import com.tencent.bbg.api.RoomCreateEvent
import com.tencent.bbg.logger.Logger

import kotlinx.coroutines.flow.FlowCollector

// Error handler for the room creation flow: only logs the failure.
class RoomCreateErrorHandler :
    suspend (FlowCollector<RoomCreateEvent>, Throwable) -> Unit {
    /**
     * The collector is unused; the error is only logged and the flow ends without emitting a
     * fallback event.
     */
    override suspend fun invoke(collector: FlowCollector<RoomCreateEvent>, e: Throwable) {
        Logger.e("PlayerMatchGameServiceImpl", e)
    }
}
