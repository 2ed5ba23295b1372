package com.tencent.qqlive.modules.universal

/**
 * @brief 卡片的上报常量
 */
object UNReportConstant {
    /**
     * 关注卡片
     */
    const val FOCUS_CARD = "focus_card"

    /**
     * 游戏滑动卡片
     */
    const val GAME_SLIDE_CARD = "game_slide_card"

    /**
     * 房间卡片
     */
    const val ROOM_CARD = "room_card"
}
