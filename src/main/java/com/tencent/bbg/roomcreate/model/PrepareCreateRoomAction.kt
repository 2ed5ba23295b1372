package com.tencent.bbg.roomcreate.model

/**
 * 准备创建房间事件
 **/
data class PrepareCreateRoomAction(
    val roomId: Long = 0
) : RoomCreateAction
