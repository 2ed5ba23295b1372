package com.tencent.ilivesdk.roomservice_interface.model;

public class LiveInfo {
    public LiveRoomInfo roomInfo;
    public String anchorInfo;
    public String mediaInfo;
    public LiveWatchMediaInfo watchMediaInfo;
}
