/*
 * Pushes a batch of new Room data into the live-room cells that show it, as a CoroutineScope
 * receiver lambda that can be passed straight to launch. The scope is unused and nothing suspends,
 * so the whole batch runs at once on the launching dispatcher.
 */
package com.tencent.bbg.handler

import com.tencent.bbg.universal.cell.ILiveRoomCell
import com.tencent.bbg.universal.cell.UpdatedRoomInfo
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Room
import kotlinx.coroutines.CoroutineScope

class UpdateLiveRoomInfoTask(
    private val updatedRoomMap: Map<ILiveRoomCell, Room>,
    private val updateTimeMs: Long
) : suspend CoroutineScope.() -> Unit {

    /**
     * 更新房间信息
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Every cell gets the same updateTimeMs, so all rooms in one batch share one update time.
        // An empty map does nothing.
        updatedRoomMap.forEach {
            val updatedInfo = UpdatedRoomInfo(it.value, updateTimeMs)
            // Each cell receives only the Room mapped to it.
            it.key.updateLiveRoomInfo(updatedInfo)
        }
    }
}
