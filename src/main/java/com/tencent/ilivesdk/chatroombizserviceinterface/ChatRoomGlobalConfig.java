/*
 * Carries two room-wide switches, approval and global mute, both false until set. It is paired
 * with a SetChatRoomGlobalConfigType in setChatRoomConfig and returned by getChatRoomConfig.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

/**
 * 直播间全局配置类
 * ChatRoomGlobalConfig
 */
public class ChatRoomGlobalConfig {

    /**
     * 直播间用户申请连麦时是否需要审批
     * TYPE_NEED_APPROVAL 使用该参数
     */
    public boolean needApprove = false;

    /**
     * 全局连麦设置
     * TYPE_MUTED 使用该参数，表示设置全员音频禁麦
     */
    public boolean globalMute = false;

    public ChatRoomGlobalConfig() {
    }

    @Override
    public String toString() {
        return "ChatRoomGlobalConfig{" +
                "needApprove=" + needApprove +
                ", globalMute=" + globalMute +
                '}';
    }
}
