package com.tencent.bbg.api.cloudgame

/**
 * Declaration order is not a lifecycle order; MATCH_NO_AI and GET_EXTRA_INFO_FAIL sit between
 * matching and ready.
 */
enum class GameState(){
    MATCHING,               // 匹配中
    START_GAME,             // 拉起游戏中
    MATCH_CANCEL,           // 匹配取消
    MATCH_NO_AI,            // 匹配到非AI模式
    GET_EXTRA_INFO_FAIL,    // 获取额外信息失败
    READY,                  // 准备完成
    PLAYING,                // 游戏中
    PAUSE,                  // 暂停
    STOP,                   // 停止
    RETURN_ROOM, //游戏退出到房间
}
