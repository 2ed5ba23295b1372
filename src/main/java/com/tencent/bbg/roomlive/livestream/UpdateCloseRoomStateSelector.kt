/*
 * Reads updateCloseRoomState from the room live stream state it is given; as a stateless object,
 * the same instance can serve every close-room subscription.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.UpdateCloseRoomState

/**
 * Selects the close room slice of the shared room state so the observer reacts to that field
 * alone.
 */
object UpdateCloseRoomStateSelector : Function1<RoomLiveStreamStates, UpdateCloseRoomState> {
    override fun invoke(realTimeStates: RoomLiveStreamStates): UpdateCloseRoomState {
        return realTimeStates.updateCloseRoomState
    }
}
