/*
 * Provides one shared IRTCRoomListener whose callbacks all do nothing. getInstance creates that
 * instance lazily on first use and returns the same object afterwards. Code can therefore hold a
 * non-null listener and invoke callbacks without a null check. Because the constructor is private,
 * real behaviour has to come from a different implementation.
 */
package com.tencent.rtcengine.core.trtc.room;

import com.tencent.rtcengine.api.room.IRTCRoomListener;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.speedtest.RTCSpeedTestResult;

import java.util.ArrayList;

public class RTCDefaultRoomListener implements IRTCRoomListener {

    /**
     * volatile makes a fully constructed instance visible to threads that read it outside the lock
     * in getInstance.
     */
    private static volatile IRTCRoomListener sInstance;

    public static IRTCRoomListener getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (RTCDefaultRoomListener.class) {
                if (sInstance == null) {
                    sInstance = new RTCDefaultRoomListener();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private RTCDefaultRoomListener() {

    }

    @Override
    public void onEnterRoom(long result, String message) {

    }

    @Override
    public void onExitRoom(int reason) {

    }

    @Override
    public void onSwitchRole(int errorCode, String errorMsg) {

    }

    @Override
    public void onRemoteUserFirstVideoFrameReceived(String userId, int streamType, int width, int height) {

    }

    @Override
    public void onFirstAudioFrameReceived(String userId) {

    }

    @Override
    public void onFirstLocalVideoFrameSent(int streamType) {

    }

    @Override
    public void onFirstLocalAudioFrameSent() {

    }

    /**
     * Like every callback in this class, it ignores its arguments, so any event sent to this
     * listener is dropped.
     */
    @Override
    public void onEvent(int eventCode, int param1, String param2, Object obj) {

    }

    @Override
    public void onNetworkQuality(
            RTCQualityStatistics.RTCNetworkQuality localQuality,
            ArrayList<RTCQualityStatistics.RTCNetworkQuality> remoteQuality
    ) {

    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {

    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {

    }

    @Override
    public void onRemoteUserAudioAvailable(String userId, boolean available) {

    }

    @Override
    public void onRemoteUserVideoAvailable(String userId, boolean available) {

    }

    @Override
    public void onRecvCustomCmdMsgReceived(String userId, int cmdID, int seq, byte[] message) {

    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {

    }

    @Override
    public void onReceivedSEIMsg(String userId, byte[] message) {

    }

    @Override
    public void onStartPublishing(int errorCode, String errorMsg) {

    }

    @Override
    public void onStopPublishing(int errorCode, String errorMsg) {

    }

    @Override
    public void onSwitchRoom(int errorCode, String errorMsg) {

    }

    @Override
    public void onMixTranscodingConfig(int errorCode, String errorMsg) {

    }

    @Override
    public void onSpeedTestResult(RTCSpeedTestResult result) {

    }

    @Override
    public void onEncodeTypeChanged(int recommendEncodeType) {

    }

    @Override
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {

    }

    @Override
    public void onDisConnectOtherRoom(int errCode, String errMsg) {

    }

}
