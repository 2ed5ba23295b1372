/*
 * An immutable record of a cell's room state; every field has a default, with the nullable ones
 * null and the update time zero.
 */
package com.tencent.bbg.universal.cell

import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus

data class LiveRoomCellSnapshot(
    val blockId: String? = null,
    val roomId: String? = null,
    val roomStatus: RoomStatus? = null,
    val lastUpdateTimeMs: Long = 0L,
)
