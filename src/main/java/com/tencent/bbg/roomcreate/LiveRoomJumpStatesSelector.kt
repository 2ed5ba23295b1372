package com.tencent.bbg.roomcreate

import com.tencent.bbg.roomcreate.model.LiveRoomJumpStates
import com.tencent.bbg.roomcreate.model.RoomCreateStates

/**
 * Singleton that maps a RoomCreateStates to its roomJumpStates field, typed as LiveRoomJumpStates.
 * It only reads the state.
 */
object LiveRoomJumpStatesSelector : (RoomCreateStates) -> LiveRoomJumpStates {

    /**
     * Selector that exposes only the room jump slice of the room create state.
     */
    override fun invoke(it: RoomCreateStates) = it.roomJumpStates
}
