/*
 * Audience-side callbacks for link-mic start, end and room info updates, each carrying
 * MultiLinkMicBasicInfo except the end.
 */
package com.tencent.minisdk.mutillinkmicinterface;

public interface AudMultiLinkMicListener {
    void onReceivedMultiLinkMicStart(MultiLinkMicBasicInfo multiLinkMicBasicInfo);

    void onReceivedMultiLinkMicEnd();

    void onMultiLinkMicUpdateRoomInfo(MultiLinkMicBasicInfo multiLinkMicBasicInfo);
}
