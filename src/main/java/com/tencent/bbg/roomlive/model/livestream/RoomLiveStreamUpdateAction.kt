/*
 * Wraps a result code, message and optional RoomAllInfo in a RoomLiveStreamAction for dispatch.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.trpcprotocol.bbg.room.room.RoomAllInfo

data class RoomLiveStreamUpdateAction(
    val code: Int,
    val msg: String,
    val roomAllInfo: RoomAllInfo?
) : RoomLiveStreamAction
