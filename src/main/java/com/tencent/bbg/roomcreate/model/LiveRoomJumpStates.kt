/*
 * Redux state holding the optional live room to jump to, null by default.
 */
package com.tencent.bbg.roomcreate.model

import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.redux.State

data class LiveRoomJumpStates(
    val liveRoomBean: JumpLiveRoomBean? = null
) : State {
}
