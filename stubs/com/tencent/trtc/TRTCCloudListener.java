/*
 * Stand-in for the TRTC SDK (Tencent real-time audio/video), not served by any registry: the
 * callbacks of TRTCCloud, each a no-op unless overridden.
 */
package com.tencent.trtc;

import android.os.Bundle;
import java.util.ArrayList;

public abstract class TRTCCloudListener {
    public void onError(int errorCode, String errorMsg, Bundle bundle) {
    }
    public void onStartPublishing(int errCode, String errMsg) {
    }
    public void onStopPublishing(int errCode, String errMsg) {
    }
    public void onSetMixTranscodingConfig(int errCode, String errMsg) {
    }
    public void onWarning(int warningCode, String warningMsg, Bundle bundle) {
    }
    public void onEnterRoom(long result) {
    }
    public void onExitRoom(int reason) {
    }
    public void onSwitchRole(int errCode, String errMsg) {
    }
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
    }
    public void onDisConnectOtherRoom(int errCode, String errMsg) {
    }
    public void onSwitchRoom(int errCode, String errMsg) {
    }
    public void onRemoteUserEnterRoom(String userId) {
    }
    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }
    public void onUserVideoAvailable(String userId, boolean available) {
    }
    public void onUserSubStreamAvailable(String userId, boolean available) {
    }
    public void onUserAudioAvailable(String userId, boolean available) {
    }
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
    }
    public void onFirstAudioFrame(String userId) {
    }
    public void onSendFirstLocalVideoFrame(int streamType) {
    }
    public void onSendFirstLocalAudioFrame() {
    }
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
    }
    public void onStatistics(TRTCStatistics trtcStatistics) {
    }
    public void onConnectionLost() {
    }
    public void onTryToReconnect() {
    }
    public void onConnectionRecovery() {
    }
    public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult currentResult, int finishedCount, int totalCount) {
    }
    public void onCameraDidReady() {
    }
    public void onMicDidReady() {
    }
    public void onAudioRouteChanged(int newRoute, int oldRoute) {
    }
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int totalVolume) {
    }
    public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message) {
    }
    public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
    }
    public void onRecvSEIMsg(String userId, byte[] message) {
    }
    public void onScreenCaptureStarted() {
    }
    public void onScreenCapturePaused() {
    }
    public void onScreenCaptureResumed() {
    }
    public void onScreenCaptureStopped(int reason) {
    }
    public void onSpeedTestResult(TRTCCloudDef.TRTCSpeedTestResult trtcSpeedTestResult) {
    }
    public interface TRTCVideoRenderListener {
        void onRenderVideoFrame(String userId, int streamType, TRTCCloudDef.TRTCVideoFrame frame);
    }

    public interface TRTCAudioFrameListener {
        void onCapturedRawAudioFrame(TRTCCloudDef.TRTCAudioFrame audioFrame);

        void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame audioFrame);

        void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame audioFrame, String userId);

        void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame audioFrame);

        void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame audioFrame);
    }

    public abstract static class TRTCLogListener {
        public void onLog(String log, int level, String module) {
        }
    }
}
