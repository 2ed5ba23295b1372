/*
 * Redux State holding a nullable list of game configs, null when built with no argument.
 */
package com.tencent.bbg.roomcreate.model

import com.tencent.bbg.redux.State
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GameCfg

data class UpdateGameListStates(val gameCfgList: List<GameCfg>? = null) : State
