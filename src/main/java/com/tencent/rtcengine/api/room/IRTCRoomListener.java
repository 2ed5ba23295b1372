/*
 * Receives the events the room reports back: results of calls made through IRTCRoomCtrl, remote
 * users joining, leaving and toggling audio or video, first-frame milestones, SEI and custom
 * command messages, network quality and speed-test results. Result callbacks such as
 * onStartPublishing, onSwitchRole and onSwitchRoom report the outcome as an error code plus
 * message.
 */
package com.tencent.rtcengine.api.room;

import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.speedtest.RTCSpeedTestResult;

import java.util.ArrayList;

/**
 * Engine Room 回调接口
 */
public interface IRTCRoomListener {
    /**
     * Unlike the other result callbacks, this one reports its outcome as a long rather than an int
     * error code.
     */
    void onEnterRoom(long result, String errMsg);

    void onExitRoom(int reason);

    void onStartPublishing(int err, String errMsg);

    void onStopPublishing(int err, String errMsg);

    /**
     * extraInfo is typed Object, so a receiver has to cast it to whatever type the sender supplies
     * for that event.
     */
    void onEvent(int audioEvent, int errCode, String errMsg, Object extraInfo);

    /**
     * 本地及远端网络质量回调
     */
    void onNetworkQuality(RTCQualityStatistics.RTCNetworkQuality localQuality,
                          ArrayList<RTCQualityStatistics.RTCNetworkQuality> remoteQualityList);

    void onRemoteUserEnterRoom(String userId);

    void onRemoteUserLeaveRoom(String userId, int reason);

    void onRemoteUserVideoAvailable(String userId, boolean available);

    void onRemoteUserAudioAvailable(String userId, boolean available);

    void onFirstLocalAudioFrameSent();

    void onFirstLocalVideoFrameSent(int streamType);

    void onFirstAudioFrameReceived(String userId);

    void onRemoteUserFirstVideoFrameReceived(String userId, int width, int Height, int streamType);

    /**
     * 收到 SEI （Supplemental Enhancement Information) 消息的回调
     */
    void onReceivedSEIMsg(String userId, byte[] data);

    void onConnectOtherRoom(String roomId, int errCode, String errMsg);

    void onDisConnectOtherRoom(int errCode, String errMsg);

    void onSwitchRole(int errCode, String errMsg);

    void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed);

    void onRecvCustomCmdMsgReceived(String userId, int cmdId, int seq, byte[] msg);

    void onMixTranscodingConfig(int err, String errMsg);

    void onSwitchRoom(int errCode, String errMsg);

    /**
     * 视频编码类型发生变化
     */
    void onEncodeTypeChanged(int encodeType);

    void onSpeedTestResult(RTCSpeedTestResult speedTestResult);
}
