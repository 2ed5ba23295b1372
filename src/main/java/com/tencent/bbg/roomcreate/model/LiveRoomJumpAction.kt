package com.tencent.bbg.roomcreate.model

import com.tencent.bbg.api.JumpLiveRoomBean

/**
 * 跳转房间事件
 **/
data class LiveRoomJumpAction(
    val liveRoomBean: JumpLiveRoomBean? = null
) : RoomCreateAction
