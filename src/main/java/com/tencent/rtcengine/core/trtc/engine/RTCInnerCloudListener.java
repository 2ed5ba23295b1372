/*
 * Turns TRTC SDK callbacks into calls on an inner room listener and, optionally, a screen-capture
 * listener. The room listener is fixed at construction, while the screen-capture listener can be
 * set or replaced later through setScreenCaptureListener, and each callback reads whichever
 * listener is current when it runs. Most callbacks pass their arguments straight through under a
 * renamed method. Errors, warnings and connection-state changes are folded into a single onEvent
 * call keyed by an event type number. Each forwarding callback drops its event silently when the
 * target listener is null.
 */
package com.tencent.rtcengine.core.trtc.engine;

import android.os.Bundle;

import com.tencent.rtcengine.api.speedtest.RTCSpeedTestResult;
import com.tencent.rtcengine.core.trtc.room.IRTCInnerRoomListener;
import com.tencent.rtcengine.core.trtc.video.videosource.screen.IRTCInnerScreenCaptureEventListener;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

public class RTCInnerCloudListener extends TRTCCloudListener {

    /**
     * Receives room, connection, stream, message, statistics and speed-test callbacks; it is
     * assigned only in the constructor, so passing null there turns all of them into no-ops.
     */
    private IRTCInnerRoomListener mInnerRoomListener;
    /**
     * Null until setScreenCaptureListener is called; while it is null, screen-capture callbacks
     * are dropped and screen error codes fall through to the room listener as ordinary error
     * events.
     */
    private IRTCInnerScreenCaptureEventListener mScreenCaptureListener;

    public RTCInnerCloudListener(IRTCInnerRoomListener innerRoomListener) {
        mInnerRoomListener = innerRoomListener;
    }

    /**
     * Can be called at any time, including with null to detach; later callbacks use the new value,
     * and earlier ones are not replayed.
     */
    public void setScreenCaptureListener(IRTCInnerScreenCaptureEventListener screenCaptureListener) {
        mScreenCaptureListener = screenCaptureListener;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle bundle) {
        // An error whose code isScreenErrorCode matches goes only to the screen-capture listener
        // and then returns, so the room listener never sees it; for example, -1308 with a screen
        // listener set reaches only onScreenCaptureError, but with none set it is reported to the
        // room listener as event 1000.
        if (mScreenCaptureListener != null && isScreenErrorCode(errorCode)) {
            mScreenCaptureListener.onScreenCaptureError(errorCode, errorMsg, bundle);
            return;
        }
        if (mInnerRoomListener != null) {
            // 1000: error event type
            mInnerRoomListener.onEvent(1000, errorCode, errorMsg, bundle);
        }
    }

    @Override
    public void onStartPublishing(int errCode, String errMsg) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onStartPublishing(errCode, errMsg);
        }
    }

    @Override
    public void onStopPublishing(int errCode, String errMsg) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onStopPublishing(errCode, errMsg);
        }
    }

    @Override
    public void onSetMixTranscodingConfig(int errCode, String errMsg) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onMixTranscodingConfig(errCode, errMsg);
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle bundle) {
        if (mInnerRoomListener != null) {
            // 1001: warning event type
            mInnerRoomListener.onEvent(1001, warningCode, warningMsg, bundle);
        }
    }

    @Override
    public void onEnterRoom(long result) {
        if (mInnerRoomListener != null) {
            // The TRTC callback supplies only the numeric result, so the inner listener's second
            // argument is always null here.
            mInnerRoomListener.onEnterRoom(result, null);
        }
    }

    @Override
    public void onExitRoom(int reason) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onExitRoom(reason);
        }
    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onSwitchRole(errCode, errMsg);
        }
    }

    @Override
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onConnectOtherRoom(userId, errCode, errMsg);
        }
    }

    @Override
    public void onDisConnectOtherRoom(int errCode, String errMsg) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onDisConnectOtherRoom(errCode, errMsg);
        }
    }

    @Override
    public void onSwitchRoom(int errCode, String errMsg) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onSwitchRoom(errCode, errMsg);
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onRemoteUserEnterRoom(userId);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onRemoteUserLeaveRoom(userId, reason);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onRemoteUserVideoAvailable(userId, available);
        }
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        // Sub-stream availability is not forwarded to either listener; only the base-class method
        // runs.
        super.onUserSubStreamAvailable(userId, available);
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onRemoteUserAudioAvailable(userId, available);
        }
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onRemoteUserFirstVideoFrameReceived(userId, streamType, width, height);
        }
    }

    @Override
    public void onFirstAudioFrame(String userId) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onFirstAudioFrameReceived(userId);
        }
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onFirstLocalVideoFrameSent(streamType);
        }
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onFirstLocalAudioFrameSent();
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onNetworkQuality(trtcQuality, arrayList);
        }
    }

    @Override
    public void onStatistics(TRTCStatistics trtcStatistics) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onStatistics(trtcStatistics);
        }
    }

    @Override
    public void onConnectionLost() {
        if (mInnerRoomListener != null) {
            // 1002: connection lost event
            mInnerRoomListener.onEvent(1002, 0, null, null);
        }
    }

    @Override
    public void onTryToReconnect() {
        if (mInnerRoomListener != null) {
            // 1003: reconnecting event
            mInnerRoomListener.onEvent(1003, 0, null, null);
        }
    }

    @Override
    public void onConnectionRecovery() {
        if (mInnerRoomListener != null) {
            // 1004: connection recovered event
            mInnerRoomListener.onEvent(1004, 0, null, null);
        }
    }

    @Override
    public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult currentResult, int finishedCount,
            int totalCount) {
        // This override and the camera-ready, mic-ready and audio-route overrides below only call
        // super; speed-test outcomes reach the room listener through onSpeedTestResult instead.
        super.onSpeedTest(currentResult, finishedCount, totalCount);
    }

    @Override
    public void onCameraDidReady() {
        super.onCameraDidReady();
    }

    @Override
    public void onMicDidReady() {
        super.onMicDidReady();
    }

    @Override
    public void onAudioRouteChanged(int newRoute, int oldRoute) {
        super.onAudioRouteChanged(newRoute, oldRoute);
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int totalVolume) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onRemoteUserVoiceVolume(arrayList, totalVolume);
        }
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onRecvCustomCmdMsgReceived(userId, cmdId, seq, message);
        }
    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onMissCustomCmdMsg(userId, cmdId, errCode, missed);
        }
    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] message) {
        if (mInnerRoomListener != null) {
            mInnerRoomListener.onReceivedSEIMsg(userId, message);
        }
    }

    @Override
    public void onScreenCaptureStarted() {
        if (mScreenCaptureListener == null) {
            return;
        }
        mScreenCaptureListener.onScreenCaptureStarted();
    }

    @Override
    public void onScreenCapturePaused() {
        if (mScreenCaptureListener == null) {
            return;
        }
        // The TRTC pause and resume callbacks carry no argument, so 0 is passed for the value the
        // inner interface expects.
        mScreenCaptureListener.onScreenCapturePaused(0);
    }

    @Override
    public void onScreenCaptureResumed() {
        if (mScreenCaptureListener == null) {
            return;
        }
        mScreenCaptureListener.onScreenCaptureResumed(0);
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
        if (mScreenCaptureListener == null) {
            return;
        }
        mScreenCaptureListener.onScreenCaptureStopped(reason);
    }

    @Override
    public void onSpeedTestResult(TRTCCloudDef.TRTCSpeedTestResult trtcSpeedTestResult) {
        // Checked before conversion so no result object is built when nothing listens; a null
        // trtcSpeedTestResult would throw on the first field read below.
        if (mInnerRoomListener == null) {
            return;
        }
        // Converts the SDK result into the engine's API type by copying exactly nine fields; any
        // other field on RTCSpeedTestResult stays as its constructor leaves it, and a field added
        // to either class is not carried over unless a line is added here.
        RTCSpeedTestResult rtcSpeedTestResult = new RTCSpeedTestResult();
        rtcSpeedTestResult.success = trtcSpeedTestResult.success;
        rtcSpeedTestResult.errMsg = trtcSpeedTestResult.errMsg;
        rtcSpeedTestResult.rtt = trtcSpeedTestResult.rtt;
        rtcSpeedTestResult.ip = trtcSpeedTestResult.ip;
        rtcSpeedTestResult.availableDownBandwidth = trtcSpeedTestResult.availableDownBandwidth;
        rtcSpeedTestResult.availableUpBandwidth = trtcSpeedTestResult.availableUpBandwidth;
        rtcSpeedTestResult.downLostRate = trtcSpeedTestResult.downLostRate;
        rtcSpeedTestResult.upLostRate = trtcSpeedTestResult.upLostRate;
        rtcSpeedTestResult.quality = trtcSpeedTestResult.quality;

        mInnerRoomListener.onSpeedTestResult(rtcSpeedTestResult);
    }

    // TRTC error codes that belong to screen capture
    private boolean isScreenErrorCode(int errCode) {

        // Membership test over three fixed codes; a code added here is routed to the
        // screen-capture listener instead of the room listener whenever one is set.
        return errCode == -7001
                || errCode == -1309
                || errCode == -1308;
    }
}
