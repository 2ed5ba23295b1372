package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State
import com.tencent.bbg.roomlive.model.RoomSeatModel

/**
 * 直播间麦位
 */
data class UpdateRoomSeatState(val roomSeatModelList: List<RoomSeatModel>? = null) : State
