/*
 * Mutable pair of a room name and a start-live type, returned by the room adapter's
 * getLiveRoomInfo.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

public class TRTCLiveRoomInfo {
    public String roomName;
    public int startLiveType;
}
