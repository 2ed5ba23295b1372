/*
 * Maps the shared room live stream state to its showDialogState field, as a stateless function
 * object that any number of subscriptions can share.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.RoomShowDialogState

/**
 * 订阅 dialog 状态
 */
object RoomShowDialogStateSelector : (RoomLiveStreamStates) -> RoomShowDialogState {
    /**
     * Selects the dialog slice so dialog observers ignore unrelated state changes.
     */
    override fun invoke(state: RoomLiveStreamStates): RoomShowDialogState {
        return state.showDialogState
    }
}
