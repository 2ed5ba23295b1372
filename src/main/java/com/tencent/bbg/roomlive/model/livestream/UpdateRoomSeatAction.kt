/*
 * Action carrying a nullable RoomSeatModel list; leaving it out gives null, which never equals an
 * empty list.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.roomlive.model.RoomSeatModel

data class UpdateRoomSeatAction(val roomSeatModelList: List<RoomSeatModel>? = null) : RoomLiveStreamAction
