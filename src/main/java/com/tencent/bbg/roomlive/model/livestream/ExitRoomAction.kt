/*
 * Room-stream action carrying a required message string; unlike its neighbours it has no default.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction

data class ExitRoomAction(val msg: String) : RoomLiveStreamAction
