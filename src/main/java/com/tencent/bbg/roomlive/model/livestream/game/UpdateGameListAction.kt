/*
 * Action that carries an offsetId and a nullable GameInfo list, which default to 0 and null.
 */
package com.tencent.bbg.roomlive.model.livestream.game

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo

data class UpdateGameListAction(
    val offsetId: Long = 0,
    val gameInfoList: List<GameInfo>? = null,
) : RoomLiveStreamAction
