/*
 * Holds a chosen game with its mode and map as one immutable State value.
 */
package com.tencent.bbg.roomlive.model.livestream.game

import com.tencent.bbg.redux.State
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo

/**
 * Every field defaults to null, so UpdateGameInfoState() carries no game, mode or map.
 */
data class UpdateGameInfoState(
    val updateGameInfo: GameInfo? = null,
    val gameModeInfo: GameModeInfo? = null,
    val gameMapInfo: GameMapInfo? = null,
) : State
