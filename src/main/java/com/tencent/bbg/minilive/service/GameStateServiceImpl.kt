/*
 * Keeps the latest GameState for each game id in memory, behind the IGameStateService binding.
 */
package com.tencent.bbg.minilive.service

import androidx.annotation.Keep

import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.api.cloudgame.IGameStateService
import com.tencent.raft.raftannotation.RServiceImpl

import java.util.HashMap

@RServiceImpl(bindInterface = IGameStateService::class)
@Keep
class GameStateServiceImpl : IGameStateService {

    private val curGameStateMap = HashMap<String, GameState>()

    override fun getCurGameState(gameId: String): GameState {
        // A game id that was never updated reports STOP.
        return curGameStateMap[gameId] ?: GameState.STOP
    }

    override fun updateCurGameState(gameId: String, gameState: GameState) {
        curGameStateMap[gameId] = gameState
    }
}
