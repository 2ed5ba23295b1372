/*
 * String keys for FloatingWindowService, each value naming a separate floating window.
 */
package com.tencent.bbg.api.minilive.floatingwindow

object FloatingWindowTokens {
    // 调试测试
    const val TOKEN_DEBUG_TEST = "floating_token_debug_test"

    // 直播间
    const val TOKEN_LIVE_ROOM = "floating_token_live_room"

    // 云游戏语音
    const val TOKEN_CLOUD_GAME_QUICK_VOICE = "floating_token_cloud_game_quick_voice"

}
