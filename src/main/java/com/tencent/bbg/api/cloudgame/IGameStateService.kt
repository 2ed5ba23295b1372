/*
 * Singleton service that maps a game id to its current GameState, with a getter that always
 * returns a non-null state and a method to update it.
 */
package com.tencent.bbg.api.cloudgame

import androidx.annotation.Keep
import com.tencent.raft.raftannotation.RService

@RService(scope = "Singleton", process = "ALL")
@Keep
interface IGameStateService {

    /**
     * 获取游戏状态
     * gameId:游戏id
     */
    fun getCurGameState(gameId: String): GameState

    /**
     * 更新游戏状态
     * gameId:游戏id
     * gameState:游戏状态
     */
    fun updateCurGameState(gameId: String, gameState: GameState)
}
