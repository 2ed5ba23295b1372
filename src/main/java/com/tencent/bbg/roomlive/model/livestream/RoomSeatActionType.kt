/*
 * Lists the kinds of seat operation a RoomSeatAction can request.
 */
package com.tencent.bbg.roomlive.model.livestream

/**
* Seat action types.
*/
enum class RoomSeatActionType {
    JOIN_SEAT,
    LEAVE_SEAT,
    LOCK_SEAT,
    UNLOCK_SEAT,
    CHANGE_SEAT,
    INVITE_SEAT,
    KICK_AND_LOCK_SEAT,
    KICK_OUT_ROOM
}
