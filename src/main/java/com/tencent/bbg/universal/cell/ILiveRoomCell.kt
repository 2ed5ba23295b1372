/*
 * Lets callers push room updates to a cell on the main thread and read back its room-state
 * snapshot.
 */
package com.tencent.bbg.universal.cell

import androidx.annotation.MainThread

interface ILiveRoomCell {

    /**
     * 更新房间信息
     */
    @MainThread
    fun updateLiveRoomInfo(roomInfo: UpdatedRoomInfo)

    /**
     * 提供当前Cell的房间状态信息快照
     *  */
    val liveRoomCellSnapshot: LiveRoomCellSnapshot
}
