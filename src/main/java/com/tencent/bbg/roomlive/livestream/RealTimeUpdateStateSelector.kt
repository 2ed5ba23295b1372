/*
 * Maps the whole room live stream state to its realTimeUpdateState field, so a subscriber can
 * watch that one field instead of the full state.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.RealTimeUpdateState
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates

/**
 * Selects the real-time update slice, which is distinct from liveStreamUpdateState.
 */
object RealTimeUpdateStateSelector : Function1<RoomLiveStreamStates, RealTimeUpdateState> {
    override fun invoke(realTimeStates: RoomLiveStreamStates): RealTimeUpdateState {
        return realTimeStates.realTimeUpdateState
    }
}
