/*
 * Maps the room live stream state to its realTimeUpdateState, the same mapping as the livestream
 * package's selector of the same name but kept as a separate object in this package.
 */
package com.tencent.bbg.roomlive.manage

import com.tencent.bbg.roomlive.model.livestream.RealTimeUpdateState
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates

/**
 * Selects the real-time update state from the live stream states.
 */
object RealTimeUpdateStateSelector : Function1<RoomLiveStreamStates, RealTimeUpdateState> {
    /**
     * Maps the whole stream state to just its real-time update part so observers react to that
     * slice.
     */
    override fun invoke(it: RoomLiveStreamStates): RealTimeUpdateState {
        return it.realTimeUpdateState
    }
}
