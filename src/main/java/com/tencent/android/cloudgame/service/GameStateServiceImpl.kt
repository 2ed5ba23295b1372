/*
 * Keeps an in-memory map from game id to the last GameState reported for it, bound as the
 * IGameStateService implementation.
 */
package com.tencent.android.cloudgame.service

import androidx.annotation.Keep
import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.api.cloudgame.IGameStateService
import com.tencent.raft.raftannotation.RServiceImpl

@RServiceImpl(bindInterface = IGameStateService::class)
@Keep
class GameStateServiceImpl : IGameStateService {

    private val curGameStateMap = HashMap<String, GameState>()

    override fun getCurGameState(gameId: String): GameState {
        // An id never updated reads as STOP and adds no entry to the map.
        return curGameStateMap[gameId] ?: GameState.STOP
    }

    override fun updateCurGameState(gameId: String, gameState: GameState) {
        curGameStateMap[gameId] = gameState
    }
}
