package com.tencent.ilivesdk.basemediaservice.interfaces.model;

public class BaseMediaRequestInfo {
    public int roomId;
    public Object anchorUin;
    public Object mRoomType;
    public int mSdkType;
}
