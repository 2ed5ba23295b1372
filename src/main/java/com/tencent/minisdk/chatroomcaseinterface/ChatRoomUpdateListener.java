/*
 * Callbacks through which a chat room case reports room info, per-seat volume with its open state
 * and decibel level, in-room state and global mute changes.
 */
package com.tencent.minisdk.chatroomcaseinterface;

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo;

public interface ChatRoomUpdateListener {

    void updateChatRoomInfo(ChatRoomBizInfo roomInfo);

    void updateSeatVolumeInfo(String uid, boolean opened, long decibel);

    /**
     * 当前房间是否还在聊天室中
     */
    void onRoomStateChange(boolean inRoom);

    /**
     * 全员禁麦变化通知
     * @param isMuteAll true表示全员禁麦，false表示取消全员禁麦
     */
    void updateGlobalMute(boolean isMuteAll);
}
