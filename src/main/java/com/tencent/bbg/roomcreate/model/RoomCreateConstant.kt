/*
 * Shared constants for room creation; DEFAULT_ROOM_ID matches the view model's ROOM_ID_INVALID.
 */
package com.tencent.bbg.roomcreate.model

object RoomCreateConstant {
    const val DEFAULT_LIMIT = 16
    const val DEFAULT_ROOM_ID = -1L
}
