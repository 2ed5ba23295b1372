/*
 * State with the same two fields as UpdateGameListAction: offsetId, default 0, and a nullable
 * GameInfo list.
 */
package com.tencent.bbg.roomlive.model.livestream.game

import com.tencent.bbg.redux.State
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo

data class UpdateGameListState(
    val offsetId: Long = 0,
    val gameInfoList: List<GameInfo>? = null,
) : State
