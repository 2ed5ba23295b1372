/*
 * Redux state holding the room's latest RoomInfo, which stays null until one is supplied.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo

data class RealTimeUpdateState(
    val roomInfo: RoomInfo? = null,
) : State
