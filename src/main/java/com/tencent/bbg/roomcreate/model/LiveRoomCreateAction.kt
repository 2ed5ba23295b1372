package com.tencent.bbg.roomcreate.model

import com.tencent.bbg.roomcreate.request.CreateRoomReqData

/**
 * 创建房间相关事件
 */
data class LiveRoomCreateAction(
    val roomData: CreateRoomReqData
) : RoomCreateAction
