/*
 * Callback interface for chat-room membership changes, room info updates and per-member volume
 * reports keyed by a string user id.
 */
package com.tencent.bbg.api.minilive.room.callback

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo

interface MiniLiveChatRoomListener {
    /**
     * 房间加入/退出
     */
    fun onRoomStateChange(inChatRoom: Boolean)

    /**
     * 房间信息更新
     */
    fun onChatRoomInfoChange(chatRoomInfo: ChatRoomBizInfo)

    /**
     * 成员音量变化回调
     */
    fun onVolumeChange(miniLiveUid: String, isMute: Boolean, volume: Long)
}
