package com.tencent.bbg.roomcreate

import com.tencent.bbg.roomcreate.model.RoomCreateStates
import com.tencent.bbg.roomcreate.model.UpdateGameListStates

/**
 * Singleton that maps a RoomCreateStates to its gameListStates field, typed as
 * UpdateGameListStates. It only reads the state and changes nothing.
 */
object GameListStatesSelector : (RoomCreateStates) -> UpdateGameListStates {

    /**
     * Selector that exposes only the game list slice of the room create state.
     */
    override fun invoke(it: RoomCreateStates) = it.gameListStates
}
