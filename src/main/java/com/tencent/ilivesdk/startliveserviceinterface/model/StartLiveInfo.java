package com.tencent.ilivesdk.startliveserviceinterface.model;

import java.util.List;

public class StartLiveInfo {
    public CharSequence isTestLive;
    public Object machine;
    public String source;
    public String programId;
    public long roomId;
    public List<RoomTagElement> tags;
    public String businessExtInfo;
    public String roomName;
    public String lng;
    public String lat;
    public String city;
    public String phoneModel;
    public boolean isOpenGift;
    public boolean logoEdited;
    public String roomLogo;
    public Object roomLogoTime;
    public String roomLogo_3_4;
    public Object roomLogo_3_4_Time;
    public String roomLogo_16_9;
    public Object roomLogo_16_9_Time;
}
