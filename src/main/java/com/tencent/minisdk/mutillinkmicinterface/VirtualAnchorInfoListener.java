package com.tencent.minisdk.mutillinkmicinterface;

import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;

/**
 * 虚拟主播信息监听
 */
public interface VirtualAnchorInfoListener {
    /**
     * Update and offline events carry the whole info; video and SEI events identify the stream by
     * RTC room and string user id.
     */
    void onVirtualAnchorInfoUpdate(VirtualAnchorInfo virtualAnchorInfo);

    void onVirtualAnchorInfoOffline(VirtualAnchorInfo virtualAnchorInfo);

    /**
     * 视频流是否可用
     * @param rtcRoomIDInfo
     * @param userId
     * @param videoAvailable
     */
    void onVirtualAnchorVideoAvailable(RTCRoomIDInfo rtcRoomIDInfo, String userId, boolean videoAvailable);

    /**
     * 虚拟主播接收到sei
     * @param rtcRoomIDInfo
     * @param userId
     * @param seiMessage
     */
    void onVirtualAnchorSeiReceive(RTCRoomIDInfo rtcRoomIDInfo, String userId, byte[] seiMessage);
}
