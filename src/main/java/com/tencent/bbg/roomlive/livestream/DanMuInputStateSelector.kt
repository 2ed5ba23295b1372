/*
 * Singleton selector from RoomLiveStreamStates to its danmuInputState field, usable wherever such
 * a state mapper is expected. It only reads the state.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.DanMuInputState
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates

//订阅弹幕窗口内容
object DanMuInputStateSelector : (RoomLiveStreamStates) -> DanMuInputState {
    /**
     * Selects only the danmu input slice so observers react to changes in that part of the state.
     */
    override fun invoke(state: RoomLiveStreamStates): DanMuInputState {
        return state.danmuInputState
    }
}
