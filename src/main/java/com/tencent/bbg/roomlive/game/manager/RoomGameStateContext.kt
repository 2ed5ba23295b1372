package com.tencent.bbg.roomlive.game.manager

import com.tencent.bbg.roomlive.model.livestream.RoomRoleType

/**
 * 游戏状态上下文
 */
data class RoomGameStateContext(
    // 房间游戏状态
    val roomGameState: RoomGameState = RoomGameState.DEFAULT,

    // 房间角色类型
    val roomRoleType: RoomRoleType = RoomRoleType.UNKNOWN,

    // 是否坐麦已满
    val isRoomSeatFull: Boolean = false,

    // 房间ID
    val roomId: Long = 0
)
