/*
 * Immutable state holding an optional room-jump bean, null by default.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.redux.State

data class RoomLiveStreamInitState(val jumpLiveRoomBean: JumpLiveRoomBean? = null) : State
