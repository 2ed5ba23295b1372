/*
 * Reads showModeGuideState from the room live stream state it is given; as a stateless object, one
 * instance serves every subscription that watches the mode guide.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.ShowModeGuideState

/**
 * Selects the mode guide slice of the shared room state so the observer reacts to that field
 * alone.
 */
object ShowModeGuideStateSelector : Function1<RoomLiveStreamStates, ShowModeGuideState> {
    override fun invoke(realTimeStates: RoomLiveStreamStates): ShowModeGuideState {
        return realTimeStates.showModeGuideState
    }
}
