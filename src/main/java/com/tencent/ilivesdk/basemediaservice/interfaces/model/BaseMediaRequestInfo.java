/*
 * Room and anchor data for a media request. MediaDataServer copies roomId, anchorUin, mRoomType
 * and mSdkType into its start or close request.
 */
package com.tencent.ilivesdk.basemediaservice.interfaces.model;

public class BaseMediaRequestInfo {
    public long roomId;
    public long anchorUin;
    public int mRoomType;
    public int mSdkType;
    public byte[] roomSig;
    public boolean mIsFreeFlow;
    public String mFreeFlowSig;
    public boolean mSwitchRoom;
    public int mContentType;
    public String mProgramId;
}
