package com.tencent.bbg.roomcreate

import com.tencent.bbg.roomcreate.model.GameBannerScrollStates
import com.tencent.bbg.roomcreate.model.RoomCreateStates

/**
 * Singleton that maps a RoomCreateStates to its gameBannerScrollStates field. One shared instance
 * can be passed wherever this mapping is needed, and it only reads the state.
 */
object GameBannerScrollStatesSelector : (RoomCreateStates) -> GameBannerScrollStates {

    /**
     * Selector that exposes only the banner scroll slice of the room create state.
     */
    override fun invoke(it: RoomCreateStates) = it.gameBannerScrollStates
}
