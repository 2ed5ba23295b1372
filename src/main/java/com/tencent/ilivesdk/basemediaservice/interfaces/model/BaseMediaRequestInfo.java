package com.tencent.ilivesdk.basemediaservice.interfaces.model;

public class BaseMediaRequestInfo {
    public long roomId;
    public long anchorUin;
    public int mRoomType;
    public int mSdkType;
}
