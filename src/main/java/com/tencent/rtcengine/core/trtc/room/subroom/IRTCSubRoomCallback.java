package com.tencent.rtcengine.core.trtc.room.subroom;

import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;

/**
 * Room callback
 */

public interface IRTCSubRoomCallback {

    /**
     * Destroy a room
     *
     * @param subRoom : subRoom
     */
    void onDestroySubRoom(IRTCSubRoomCtrl subRoom);
}
