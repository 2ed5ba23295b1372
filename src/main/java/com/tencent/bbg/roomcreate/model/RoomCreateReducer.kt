/*
 * Combines the five slice reducers into one RoomCreateStates.
 */
package com.tencent.bbg.roomcreate.model

import com.tencent.bbg.redux.Reducer

class RoomCreateReducer : Reducer<RoomCreateStates, RoomCreateAction> {
    override fun reduce(
        currentState: RoomCreateStates, action: RoomCreateAction
    ): RoomCreateStates {
        // Each slice reducer sees only its own slice. Slices that do not match the action come
        // back as the same instance. The arguments are positional, so they must keep the
        // constructor's order.
        return RoomCreateStates(
            gameBannerScrollReducer(currentState.gameBannerScrollStates, action),
            gameStateReadyReducer(currentState.gameStateReadyStates, action),
            prepareCreateRoomReducer(currentState.prepareCreateRoomStates, action),
            roomJumpStatesReducer(currentState.roomJumpStates, action),
            updateGameListReducer(currentState.gameListStates, action)
        )
    }
}
