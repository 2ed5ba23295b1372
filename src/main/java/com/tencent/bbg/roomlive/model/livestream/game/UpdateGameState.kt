package com.tencent.bbg.roomlive.model.livestream.game

import com.tencent.bbg.redux.State

/**
 * 游戏列表与所选游戏信息的状态
 */
data class UpdateGameState(
    val gameInfoListState: UpdateGameListState = UpdateGameListState(),
    val updateGameInfoState: UpdateGameInfoState = UpdateGameInfoState()
) : State
