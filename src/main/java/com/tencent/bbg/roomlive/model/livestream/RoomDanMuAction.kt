/*
 * Live-stream action carrying danMuMsg text; its type falls back to NOR_MSG when the caller omits
 * it.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction

data class RoomDanMuAction(
    val danMuActionType: RoomDanMuActionType = RoomDanMuActionType.NOR_MSG,
    val danMuMsg: String
) : RoomLiveStreamAction
