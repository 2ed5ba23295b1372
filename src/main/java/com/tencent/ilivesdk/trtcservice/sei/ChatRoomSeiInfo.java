/*
 * Holds one parsed chat-room SEI message filled by TRTCSeiUtil.parseSeiData: volume messages set
 * every field, global-mute messages set only subType and isMute.
 */
package com.tencent.ilivesdk.trtcservice.sei;

public class ChatRoomSeiInfo {

    public String subType;  // 子类型 volume
    public String userId;   // userId
    public long volume;     // 音量
    public boolean isMute;   // 是否被静音
    /**
     * True only when a volume message actually carried a mute key, telling a sent false apart from
     * the default.
     */
    public boolean hasIsMuteValue;

    @Override
    public String toString() {
        return "ChatRoomSeiInfo{" +
                "subType='" + subType + '\'' +
                ", userId='" + userId + '\'' +
                ", volume=" + volume +
                ", isMute=" + isMute +
                ", hasIsMuteValue=" + hasIsMuteValue +
                '}';
    }
}
