/*
 * Media request parameters added on top of BaseMediaRequestInfo: role, stream id, scene, user
 * signature, mute flag, sub-room id and live type.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

import com.tencent.ilivesdk.basemediaservice.interfaces.model.BaseMediaRequestInfo;

public class TRTCMediaRequestInfo extends BaseMediaRequestInfo {
    public int roleType;
    public int bussInfo;
    public String streamId;
    public int rtcScene;
    public String rtcUserSig;
    public boolean mute;
    public long subRoomId;
    public int mLiveType;
}
