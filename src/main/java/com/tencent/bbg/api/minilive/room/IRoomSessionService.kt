/*
 * Fetches a RoomSession by room id, with isAnchor defaulting to false, and destroys a session by
 * id.
 */
package com.tencent.bbg.api.minilive.room

import androidx.annotation.Keep

import com.tencent.ilive.minicore.RoomSession
import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
@Keep
interface IRoomSessionService {
    fun destroyRoomSession(roomId: Long)
    fun getRoomSession(liveRoomId: Long, isAnchor: Boolean = false): RoomSession
}
