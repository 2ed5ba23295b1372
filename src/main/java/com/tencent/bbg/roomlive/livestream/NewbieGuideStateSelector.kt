/*
 * Singleton selector from RoomLiveStreamStates to newbieGuideState. It can be passed wherever a
 * function of that type is expected and holds no state of its own.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.NewbieGuideState
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates

/**
 * Selects the newbie guide slice of the shared room state so the observer reacts to that field
 * alone.
 */
object NewbieGuideStateSelector : Function1<RoomLiveStreamStates, NewbieGuideState> {
    override fun invoke(realTimeStates: RoomLiveStreamStates): NewbieGuideState {
        return realTimeStates.newbieGuideState
    }
}
