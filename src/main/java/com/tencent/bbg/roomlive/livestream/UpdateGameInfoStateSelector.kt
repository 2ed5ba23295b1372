/*
 * Gives subscribers only the game info state, found inside the updateGameData part of the shared
 * room live stream state, so they are not handed the rest of it.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.game.UpdateGameInfoState

/**
 * 更新游戏数据
 */
object UpdateGameInfoStateSelector : (RoomLiveStreamStates) -> UpdateGameInfoState {
    /**
     * Reads the nested game info state inside the game data state.
     */
    override fun invoke(state: RoomLiveStreamStates): UpdateGameInfoState {
        return state.updateGameData.updateGameInfoState
    }
}
