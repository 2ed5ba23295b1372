package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.redux.State

/**
 * 游戏状态
 */
data class RoomLiveStreamGameStates(
    val gameState: GameState = GameState.STOP  // 游戏状态的变化
) : State
