/*
 * Returns updateMickBtnState from the room live stream state it is given; as a stateless object,
 * one instance can serve every mic button subscription.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.UpdateMicBtnState

/**
 * Selects the mic button slice of the shared room state so the observer reacts to that field
 * alone.
 */
object UpdateMicBtnStateSelector : Function1<RoomLiveStreamStates, UpdateMicBtnState> {
    override fun invoke(realTimeStates: RoomLiveStreamStates): UpdateMicBtnState {
        return realTimeStates.updateMickBtnState
    }
}
