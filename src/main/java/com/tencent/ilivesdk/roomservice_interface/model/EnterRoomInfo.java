package com.tencent.ilivesdk.roomservice_interface.model;

public class EnterRoomInfo {
    public long roomId;
    public String programId;
    public String machine;
    public String source;
    public int roomMode;
    public String[] videoFormat;
    public int playType;
    public int watchKey;
    public int roomType;
    public String slideChannelId;
}
