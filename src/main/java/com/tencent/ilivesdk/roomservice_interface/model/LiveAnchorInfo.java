/*
 * Anchor fields copied from the server's answer when entering a room.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

/**
 * The anchor of a room as the room info gives it.
 */
public class LiveAnchorInfo {
    public long uid;
    public long explicitId;
    public String businessUid;
    public String nickName;
    public String headUrl;
    public int initialClientType;

    @Override
    public String toString() {
        // businessUid and headUrl are left out of this text.
        return "LiveAnchorInfo{uid=" + uid + ", explicitId=" + explicitId + ", nickName=" + nickName
                + ", initialClientType=" + initialClientType + "}";
    }
}
