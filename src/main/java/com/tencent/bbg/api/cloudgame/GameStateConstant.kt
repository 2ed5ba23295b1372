package com.tencent.bbg.api.cloudgame

/**
 * 游戏状态常量定义
 */
object GameStateConstant {

    /**
     * 默认游戏id
     */
    const val DEFAULT_GAME_ID = "test"
}
