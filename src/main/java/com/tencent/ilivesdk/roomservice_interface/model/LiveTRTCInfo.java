/*
 * TRTC signature, stream id and business info.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

public class LiveTRTCInfo {
    public String sig;
    public String streamId;
    public int bussInfo;
}
