package com.tencent.ilivesdk.roomservice_interface.model;

public class LiveRoomInfo {
    public String programId;
    public long roomId;
    public Object mRoomGameType;
    public String roomName;
    public String roomLogo;
    public long roomType;
    public String slideChannelId;
}
