/*
 * String keys for game-match reporting, naming report events and the room-loading popup.
 */
package com.tencent.bbg.gamematch.report

object GameMatchReportConstant {
    const val GAME_MATCH_POP_NAME = "enter_room_loading"

    //创建房间
    const val CREATE_ROOM = "create_room_finish"
    const val MATCHING_FINISH = "matching_finish"
}
