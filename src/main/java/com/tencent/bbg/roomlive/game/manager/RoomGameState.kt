package com.tencent.bbg.roomlive.game.manager

/**
 * 房间游戏状态
 */
enum class RoomGameState(value: Int) {
    // 默认
    DEFAULT  (0),

    // 等待中
    AWAIT   (1),

    // 匹配中
    MATCHING(2),

    // 开始中
    START(3),

    // 游戏中
    PLAYING(4),

    // 返回中
    RETURN(5)
}
