/*
 * Room-stream action with one flag, false by default, asking to close the room.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction

data class CloseRoomAction(
    val isCloseRoom: Boolean = false
) : RoomLiveStreamAction
