package com.tencent.rtcengine.core.trtc.room;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * room state management class
 */
public class RTCRoomStateMgr {

    /**
     * Room state
     */
    @IntDef({RTC_ROOM_STATE_IDLE, RTC_ROOM_STATE_ENTERROOMING, RTC_ROOM_STATE_ENTERROOMDONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RTCRoomState {

    }

    /**
     * Idle, not in the room
     */
    public static final int RTC_ROOM_STATE_IDLE = 1;

    /**
     * Entering room
     */
    public static final int RTC_ROOM_STATE_ENTERROOMING = 2;

    /**
     * Already in room
     */
    public static final int RTC_ROOM_STATE_ENTERROOMDONE = 3;

    /**
     * Starts as IDLE; every read and write below is synchronized on this instance, so callers see
     * a consistent value across threads.
     */
    @RTCRoomState
    private int mCurrentState = RTC_ROOM_STATE_IDLE;

    /**
     * Is it in room
     *
     * @return true indicates that you are in the room, false means you have not entered the room
     */
    public synchronized boolean isInRoom() {
        // ENTERROOMING counts as not in room; only the finished state returns true.
        return mCurrentState == RTC_ROOM_STATE_ENTERROOMDONE;
    }

    /**
     * Get the current status:
     *
     * @return refer: RTCRoomState
     */
    @RTCRoomState
    public synchronized int getRoomState() {
        return mCurrentState;
    }

    /**
     * Change the current status:
     *
     * @param state refer: RTCRoomState
     */
    public synchronized void changeToState(@RTCRoomState int state) {
        // No transition is checked here: any state can be set from any other, including back to
        // IDLE, so callers own the ordering.
        mCurrentState = state;
    }
}
