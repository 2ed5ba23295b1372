/*
 * Room-stream action carrying a nullable RoomInfo for real-time updates; null by default.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo

data class RealTimeUpdateAction(
    val roomInfo: RoomInfo? = null
) : RoomLiveStreamAction
