/*
 * Returns updateRoomSeatState from the room live stream state it is given; as a stateless object,
 * one instance can serve every seat subscription.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.UpdateRoomSeatState

/**
 * Selects the seat slice of the shared room state so the observer reacts to that field alone.
 */
object UpdateRoomSeatStateSelector : Function1<RoomLiveStreamStates, UpdateRoomSeatState> {
    override fun invoke(realTimeStates: RoomLiveStreamStates): UpdateRoomSeatState {
        return realTimeStates.updateRoomSeatState
    }
}
