/*
 * Room fields taken from the enter-room answer.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

public class LiveRoomInfo {
    public String programId;
    /**
     * Stays at the requested id when the server's answer gives 0.
     */
    public long roomId;
    public int mRoomGameType;
    public String roomName;
    public String roomLogo;
    public int roomType;
    public String slideChannelId;
    public boolean isFreeFlow;
    public String freeFlowSig;
    /** The system notice shown to users entering the room. */
    public String enterRoomSystemNotice;
}
