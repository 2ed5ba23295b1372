/*
 * Config contract that stores a video encode type and resolves a TRTCVideoParam for a gear level
 * and scene string. One overload also accepts a fallback parameter.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

public interface TRTCConfigServiceInterface {
    int getVideoEncodeType();
    void setVideoEncodeType(int videoEncodeType);
    TRTCVideoParam getVideoParam(int gearLevel, String scene);
    TRTCVideoParam getVideoParam(int gearLevel, String scene, TRTCVideoParam defaultParam);
    void setConfig(String info);
}
