/*
 * Carries the game config list, or null, into the game-list slice.
 */
package com.tencent.bbg.roomcreate.model

import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GameCfg

data class UpdateGameListAction(
    val gameCfgList: List<GameCfg>? = null
) : RoomCreateAction
