/*
 * In-memory room status held by one service object. refreshStatus resets everything for a new
 * entry, the setters change single fields, and the getters read them back. The role stays null
 * until the first refreshStatus. Common info lives until the next refreshStatus or onDestroy.
 */
package com.tencent.falco.base.roomstatus;

import android.content.Context;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * The current room's status: the role the user entered with, the session id stamped at entry, the
 * anchor's live mode and link state, the float-window mode, and info the room's services share.
 */
public class RoomStatusService implements RoomStatusInterface {
    /** Entity types the reports carry: no room yet, anchor, audience. */
    static final int ENTITY_NONE = 0;
    static final int ENTITY_ANCHOR = 1;
    static final int ENTITY_AUDIENCE = 2;

    /**
     * null until refreshStatus runs, which getLiveEntityType reports as ENTITY_NONE.
     */
    private LiveRoomType liveRoomType;
    /**
     * Empty until the first refreshStatus.
     */
    private String roomSessionId = "";
    private final Map<String, String> roomCommonInfo = new HashMap<>();
    private AnchorLiveMode anchorLiveMode = AnchorLiveMode.NORMAL;
    private LiveLinkStatus liveLinkStatus = LiveLinkStatus.LIVENORMAL;
    private boolean floatWindowMode;

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
        // Only the map is cleared; the role, session id, mode and link status keep their values.
        roomCommonInfo.clear();
    }

    @Override
    public void refreshStatus(long timestamp, LiveRoomType liveRoomType) {
        this.liveRoomType = liveRoomType;
        // Role name in lower case, an underscore, then the timestamp: an AUDIENCE entry at 12345
        // gives "audience_12345".
        roomSessionId = liveRoomType.name().toLowerCase() + "_" + timestamp;
        // Clearing the map and resetting the mode and link status means a new session carries no
        // values over from the previous room.
        roomCommonInfo.clear();
        anchorLiveMode = AnchorLiveMode.NORMAL;
        liveLinkStatus = LiveLinkStatus.LIVENORMAL;
    }

    @Override
    public LiveRoomType getLiveRoomType() {
        return liveRoomType;
    }

    @Override
    public String getRoomSessionId() {
        return roomSessionId;
    }

    @Override
    public int getLiveEntityType() {
        // Maps the role to a report number: null gives 0, ANCHOR gives 1 and AUDIENCE gives 2.
        if (liveRoomType == null) {
            return ENTITY_NONE;
        }
        return liveRoomType == LiveRoomType.ANCHOR ? ENTITY_ANCHOR : ENTITY_AUDIENCE;
    }

    @Override
    public String getRoomCommonInfo(String key) {
        // null for a key never put or since cleared; a second put with the same key replaces the
        // value.
        return roomCommonInfo.get(key);
    }

    @Override
    public void putRoomCommonInfo(String key, String value) {
        roomCommonInfo.put(key, value);
    }

    @Override
    public AnchorLiveMode getAnchorLiveMode() {
        return anchorLiveMode;
    }

    @Override
    public void setAnchorLiveMode(AnchorLiveMode mode) {
        anchorLiveMode = mode;
    }

    @Override
    public LiveLinkStatus getLiveLinkStatus() {
        return liveLinkStatus;
    }

    @Override
    public void setLiveLinkStatus(LiveLinkStatus status) {
        liveLinkStatus = status;
    }

    @Override
    public void setFloatWindowMode(boolean isFloatWindowMode) {
        floatWindowMode = isFloatWindowMode;
    }
}
