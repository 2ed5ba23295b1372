/*
 * Receives room callbacks from the RTC engine and turns a few of them into log lines; the
 * callbacks change no state and send no reply to the engine. Enter-room results, remote users
 * arriving or leaving, their audio or video availability, and the first sent or received frames
 * are logged at debug level. Nonzero events are logged at error level. All of this goes through an
 * optional log service, and every other callback has an empty body.
 */
package com.tencent.ilivesdk.trtcservice.config;

import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.rtcengine.api.room.IRTCRoomListener;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.speedtest.RTCSpeedTestResult;

import java.util.ArrayList;

/**
 * Description :  房间监听
 *
 */
public class TRTCRoomListener implements IRTCRoomListener {
    public static final String TAG = "TRTCRoomListener";
    /**
     * Optional; while it is null, logD, logE and logI do nothing, so callbacks that arrive before
     * setLogService are lost.
     */
    private LogInterface logService;

    public void setLogService(LogInterface logInterface) {
        logService = logInterface;
    }


    public void logD(String msg) {
        if (logService != null) {
            logService.d(TAG, msg);
        }
    }

    public void logE(String msg) {
        if (logService != null) {
            logService.e(TAG, msg);
        }
    }

    public void logI(String msg) {
        if (logService != null) {
            logService.i(TAG, msg);
        }
    }


    @Override
    public void onEnterRoom(long result, String message) {
        // Result and message are logged as given; nothing different happens when the result shows
        // a failure.
        logD("onEnterRoom,result:" + result + ", message:" + message);
    }

    /**
     * The exit reason is ignored here.
     */
    @Override
    public void onExitRoom(int reason) {

    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {

    }

    @Override
    public void onSwitchRoom(int errCode, String errMsg) {

    }

    @Override
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {

    }

    @Override
    public void onDisConnectOtherRoom(int errCode, String errMsg) {

    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        logD("onRemoteUserEnterRoom, remoteUserId:" + userId);
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        // Only the user id is logged; the leave reason is not included.
        logD("onRemoteUserLeaveRoom, remoteUserId:" + userId);
    }

    @Override
    public void onRemoteUserVideoAvailable(String userId, boolean available) {
        logD("onRemoteUserVideoAvailable, remoteUserId:" + userId + ",available:" + available);
    }

    @Override
    public void onRemoteUserAudioAvailable(String userId, boolean available) {
        logD("onRemoteUserAudioAvailable, remoteUserId:" + userId + ",available:" + available);
    }

    @Override
    public void onRemoteUserFirstVideoFrameReceived(String userId, int streamType, int width, int height) {
        // Stream type and frame size are received but not written to the log.
        logD("onRemoteUserFirstVideoFrameReceived");
    }

    @Override
    public void onFirstAudioFrameReceived(String userId) {
        logD("onFirstAudioFrameReceived");
    }

    @Override
    public void onFirstLocalVideoFrameSent(int streamType) {
        logD("onFirstLocalVideoFrameSent");
    }

    @Override
    public void onFirstLocalAudioFrameSent() {
        logD("onFirstLocalAudioFrameSent");
    }

    /**
     * Publishing results, including their error codes, are neither logged nor handled.
     */
    @Override
    public void onStartPublishing(int errCode, String errMsg) {

    }

    @Override
    public void onStopPublishing(int errCode, String errMsg) {

    }

    /**
     * Network quality reports are dropped.
     */
    @Override
    public void onNetworkQuality(RTCQualityStatistics.RTCNetworkQuality localQuality, ArrayList<RTCQualityStatistics.RTCNetworkQuality> remoteQuality) {

    }

    @Override
    public void onReceivedSEIMsg(String userId, byte[] data) {

    }

    @Override
    public void onMixTranscodingConfig(int errCode, String errMsg) {

    }

    @Override
    public void onEncodeTypeChanged(int encodeType) {

    }

    @Override
    public void onEvent(int event, int errCode, String message, Object obj) {
        // Any event other than 0 is logged at error level with its code and message, even when
        // errCode itself is 0; event 0 writes no log.
        if (event != 0) {
            logE("onEvent,error code:" + errCode + ",message:" + message);
        }
    }

    @Override
    public void onSpeedTestResult(RTCSpeedTestResult rtcSpeedTestResult) {

    }

    /**
     * Custom command messages and reports of missed ones are neither logged nor answered.
     */
    @Override
    public void onRecvCustomCmdMsgReceived(String userId, int cmdID, int seq, byte[] message) {

    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {

    }
}
