/*
 * Two string fields of an applied room, carried in LiveApplyRoomInfo.trtcInfo.
 */
package com.tencent.ilivesdk.startliveserviceinterface.model;

/** The TRTC credentials of an applied room. */
public class TRTCInfo {
    public String userSig;
    public String businessInfo;
}
