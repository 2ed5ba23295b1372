/*
 * Carries a chosen game, mode and map, any of which may be null. The middleware sends it to the
 * server, and the reducer stores it.
 */
package com.tencent.bbg.roomlive.model.livestream.game

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo

data class UpdateGameInfoAction(
    val updateGameInfo: GameInfo?,
    val gameModeInfo: GameModeInfo?,
    val gameMapInfo: GameMapInfo?
) : RoomLiveStreamAction
