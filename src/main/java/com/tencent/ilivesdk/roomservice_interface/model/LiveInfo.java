package com.tencent.ilivesdk.roomservice_interface.model;

public class LiveInfo {
    public LiveRoomInfo roomInfo;
    public LiveAnchorInfo anchorInfo;
    public LiveMediaInfo mediaInfo;
    public LiveTRTCInfo rtcInfo;
    public LiveWatchMediaInfo watchMediaInfo;
}
