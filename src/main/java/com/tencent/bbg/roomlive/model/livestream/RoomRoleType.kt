/*
 * Enumerates the room roles, with UNKNOWN serving as RoomRoleStates' default.
 */
package com.tencent.bbg.roomlive.model.livestream

enum class RoomRoleType {
    ROOM_OWNER, PLAYER, AUDIENCE, UNKNOWN
}
