/*
 * Maps the shared room live stream state to its liveStreamUpdateState field, read from the state
 * passed in each time the function runs, with nothing kept between calls.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamUpdateState

/**
 * Selects the live stream update slice of the shared room state so the observer reacts to that
 * field alone.
 */
object RoomLiveStreamUpdateStateSelector : Function1<RoomLiveStreamStates, RoomLiveStreamUpdateState> {
    override fun invoke(realTimeStates: RoomLiveStreamStates): RoomLiveStreamUpdateState {
        return realTimeStates.liveStreamUpdateState
    }
}
