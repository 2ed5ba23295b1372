/*
 * Live-stream action reporting a cloud game state, which defaults to GameState.STOP when none is
 * given.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.api.cloudgame.GameState

data class RoomLiveGameStateAction(
    val gameState: GameState = GameState.STOP
) : RoomLiveStreamAction
