/*
 * Null-object listener: every sub-room callback here has an empty body, so code holding it can
 * fire any event without a null check and nothing happens. A single shared instance is created
 * lazily and handed out through getInstance.
 */
package com.tencent.rtcengine.core.trtc.room.subroom;

import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomListener;

/**
 * A default sub room listener whose callbacks do nothing
 */

public class RTCDefaultSubRoomListener implements IRTCSubRoomListener {

    /**
     * volatile makes the fully built instance visible to other threads once the field is set,
     * which the unlocked first check in getInstance relies on.
     */
    private static volatile IRTCSubRoomListener sInstance = null;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check under the class lock makes two racing threads create only one instance.
     */
    public static IRTCSubRoomListener getInstance() {
        if (sInstance == null) {
            synchronized (RTCDefaultSubRoomListener.class) {
                if (sInstance == null) {
                    sInstance = new RTCDefaultSubRoomListener();
                }
            }
        }

        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private RTCDefaultSubRoomListener() {

    }

    @Override
    public void onEnterSubRoom(IRTCSubRoomCtrl subRoom, long result, String reason) {

    }

    @Override
    public void onExitSubRoom(IRTCSubRoomCtrl subRoom, int reason) {

    }

    @Override
    public void onRemoteUserEnterSubRoom(IRTCSubRoomCtrl subRoom, String userId) {

    }

    @Override
    public void onRemoteUserLeaveSubRoom(IRTCSubRoomCtrl subRoom, String userId, int reason) {

    }

    @Override
    public void onRemoteUserFirstVideoFrameReceived(IRTCSubRoomCtrl subRoom, String userId,
            int streamType, int width, int height) {

    }

    @Override
    public void onRemoteUserAudioAvailable(IRTCSubRoomCtrl subRoom, String userId,
            boolean available) {

    }

    @Override
    public void onRemoteUserVideoAvailable(IRTCSubRoomCtrl subRoom, String userId,
            boolean available) {

    }

    @Override
    public void onFirstAudioFrameReceived(IRTCSubRoomCtrl subRoom, String userId) {

    }

    @Override
    public void onFirstLocalAudioFrameSent(IRTCSubRoomCtrl subRoom) {

    }

    @Override
    public void onFirstLocalVideoFrameSent(IRTCSubRoomCtrl subRoom, int streamType) {

    }

    @Override
    public void onSwitchRole(IRTCSubRoomCtrl subRoom, int errCode, String errMsg) {

    }

    @Override
    public void onEvent(IRTCSubRoomCtrl subRoom, int eventType, int errCode, String errMsg,
            Object extraInfo) {

    }

    @Override
    public void onReceiveCustomCmdMsg(IRTCSubRoomCtrl subRoom, String userId, int cmdID, int seq,
            byte[] message) {

    }

    @Override
    public void onMissCustomCmdMsg(IRTCSubRoomCtrl subRoom, String userId, int cmdID, int errCode,
            int missed) {

    }

    @Override
    public void onReceiveSEIMsg(IRTCSubRoomCtrl subRoom, String userId, byte[] data) {

    }
}
