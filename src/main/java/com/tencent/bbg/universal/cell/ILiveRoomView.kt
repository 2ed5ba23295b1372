/*
 * A room-view contract that takes a Room directly. The bubble and ripple flags default to false
 * and the ripple calls default to no-ops, so implementers only need to provide updateLiveRoomInfo.
 */
package com.tencent.bbg.universal.cell

import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Room

/**
 * 提供统一的处理房间的接口
 */
interface ILiveRoomView {

    fun updateLiveRoomInfo(roomInfo: Room)

    // 是否开启语音小气泡
    fun isChatBubbleEnabled(): Boolean = false

    // 语音消息气泡是否显示
    fun isChatRippleEnabled(): Boolean = false

    fun showChatRipple() {}

    fun hideChatRipple() {}
}
