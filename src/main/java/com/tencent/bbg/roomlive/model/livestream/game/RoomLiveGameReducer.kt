/*
 * Holds the game slice of room state: the fetched game list and the selected game, mode and map.
 */
package com.tencent.bbg.roomlive.model.livestream.game

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.redux.Reducer

/**
 * Each reduce builds a fresh UpdateGameState from two independent sub-reducers, and each
 * sub-reducer changes only the slice its own action matches.
 */
class RoomLiveGameReducer : Reducer<UpdateGameState, RoomLiveStreamAction> {
    override fun reduce(
        currentState: UpdateGameState,
        action: RoomLiveStreamAction
    ): UpdateGameState {
        return UpdateGameState(
            gameInfoListReducer(currentState, action),
            updateGameInfoReducer(currentState, action)
        )
    }
}

fun gameInfoListReducer(
    currentState: UpdateGameState,
    action: RoomLiveStreamAction
): UpdateGameListState {
    // The list is replaced, not appended. A page with offsetId 20 overwrites the page stored for
    // offset 0, and a null list from a failed fetch clears it.
    return if (action is UpdateGameListAction) {
        UpdateGameListState(
            offsetId = action.offsetId,
            gameInfoList = action.gameInfoList
        )
    } else {
        currentState.gameInfoListState
    }
}

fun updateGameInfoReducer(
    currentState: UpdateGameState,
    action: RoomLiveStreamAction
): UpdateGameInfoState {
    return if (action is UpdateGameInfoAction) {
        UpdateGameInfoState(
            updateGameInfo = action.updateGameInfo,
            gameModeInfo = action.gameModeInfo,
            gameMapInfo = action.gameMapInfo
        )
    } else {
        // Any other action, including RequestGameInfoListAction, keeps the current slice
        // unchanged.
        currentState.updateGameInfoState
    }
}
