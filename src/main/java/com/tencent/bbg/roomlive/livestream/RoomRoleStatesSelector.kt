/*
 * Reads the roomRoleStates field of whatever room live stream state it is given; as a stateless
 * object it can be shared by any number of subscriptions.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.RoomRoleStates

/**
 * Selects the room role slice of the shared room state so the observer reacts to that field alone.
 */
object RoomRoleStatesSelector : Function1<RoomLiveStreamStates, RoomRoleStates> {
    override fun invoke(realTimeStates: RoomLiveStreamStates): RoomRoleStates {
        return realTimeStates.roomRoleStates
    }
}
