package com.tencent.ilivesdk.startliveserviceinterface.model;

public class LiveApplyRoomNoticeItem {
    public Object anchorUid;
    public Object ext;
    public String programId;
    public Object roomLogo11;
    public Object roomLogo11Time;
    public Object roomLogo34;
    public Object roomLogo34Time;
    public Object roomLogo169;
    public Object roomLogo169Time;
    public Object roomPrompt;
    public Object roomTitle;
    public Object roomPlayStartTime;
    public Object roomPlayEndTime;
    public Object status;
    public Object enableRoomPlayBeginTime;
    public Object enableRoomPlayEndTime;
    public Object roomTags;
}
