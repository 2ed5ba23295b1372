/*
 * Gives a function from the shared room live stream state to its danmu state, so a subscriber is
 * handed that one slice rather than the whole state.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.RoomDanMuState
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates

//订阅弹幕逻辑刷新
object RoomDanMuStateSelector : (RoomLiveStreamStates) -> RoomDanMuState {
    /**
     * Selects only the danmu message slice of the room state.
     */
    override fun invoke(state: RoomLiveStreamStates): RoomDanMuState {
        return state.danMuState
    }
}
