/*
 * Everything known about the current room, gathered from the enter-room answer.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

public class LiveInfo {
    public LiveRoomInfo roomInfo;
    public LiveAnchorInfo anchorInfo;
    public LiveMediaInfo mediaInfo;
    public LiveTRTCInfo rtcInfo;
    public LiveWatchMediaInfo watchMediaInfo;
    /**
     * How the room's media is played; MEDIA_TYPE_ID rooms play streams picked by id from
     * multiCameraInfo.
     */
    public MediaPlayType mediaPlayType;
    /**
     * Never null by default; parseLiveRoomInfo replaces it, while parseLiveInfo keeps this empty
     * one.
     */
    public LiveMultiCameraInfo multiCameraInfo = new LiveMultiCameraInfo();
}
