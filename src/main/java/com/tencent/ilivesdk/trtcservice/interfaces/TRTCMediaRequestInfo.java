package com.tencent.ilivesdk.trtcservice.interfaces;

public class TRTCMediaRequestInfo {
    public int roleType;
    public int bussInfo;
    public String streamId;
    public int rtcScene;
    public String rtcUserSig;
    public int anchorUin;
    public String roomId;
    public int mSdkType;
    public boolean mute;
    public Object subRoomId;
    public int mLiveType;
}
