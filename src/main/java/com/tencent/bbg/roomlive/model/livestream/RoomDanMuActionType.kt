/*
 * Marks which kind of danMu message an action or state carries.
 */
package com.tencent.bbg.roomlive.model.livestream

enum class RoomDanMuActionType {
    NOR_MSG,        //普通消息
    SYSTEM_MSG      //系统消息
}
