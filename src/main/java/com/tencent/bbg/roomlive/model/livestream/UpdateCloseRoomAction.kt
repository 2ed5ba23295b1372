/*
 * Room live stream action with one Boolean, isCloseRoom, defaulting to false.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction

data class UpdateCloseRoomAction(val isCloseRoom: Boolean = false) : RoomLiveStreamAction
