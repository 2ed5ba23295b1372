/*
 * Contract for room state shared by a room's services. refreshStatus opens a session for a role,
 * after which the role, session id and entity type can be read. The live mode, link status and
 * float-window flag are set by whoever changes them. Common info is a string-to-string store read
 * and written by key.
 */
package com.tencent.falco.base.libapi.roomstatus;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * State of the current room shared by the room's services: the role, the anchor's live mode, the
 * link status and a map of common facts (room id, anchor, ...).
 */
public interface RoomStatusInterface extends ServiceBaseInterface {
    /**
     * The user's role in the room; getLiveEntityType turns it into a number for reports.
     */
    enum LiveRoomType {
        ANCHOR,
        AUDIENCE
    }

    enum AnchorLiveMode {
        NORMAL,
        LINK_MIC,
        MULTI_LINK_MIC,
        CHAT_ROOM,
        ACCOMPANY,
        MULTI_ACCOMPANY
    }

    enum LiveLinkStatus {
        LIVENORMAL,
        LIVESUSPEND
    }

    /**
     * Starts a new room session at the given time for the given role.
     */
    void refreshStatus(long timestamp, LiveRoomType liveRoomType);

    LiveRoomType getLiveRoomType();

    String getRoomSessionId();

    int getLiveEntityType();

    String getRoomCommonInfo(String key);

    void putRoomCommonInfo(String key, String value);

    AnchorLiveMode getAnchorLiveMode();

    void setAnchorLiveMode(AnchorLiveMode mode);

    LiveLinkStatus getLiveLinkStatus();

    void setLiveLinkStatus(LiveLinkStatus status);

    /** Whether the room's player plays in the float window. */
    void setFloatWindowMode(boolean isFloatWindowMode);
}
