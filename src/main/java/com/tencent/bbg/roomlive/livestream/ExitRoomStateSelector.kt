package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.ExitRoomState
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates

/**
 * Singleton selector that reads exitRoomState out of RoomLiveStreamStates, for use wherever a
 * function from the whole state to this slice is expected.
 */
object ExitRoomStateSelector : (RoomLiveStreamStates) -> ExitRoomState {
    /**
     * Selects the exit-room slice of the state.
     */
    override fun invoke(state: RoomLiveStreamStates): ExitRoomState {
        return state.exitRoomState
    }
}
