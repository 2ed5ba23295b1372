/*
 * Stand-in for the TRTC SDK (Tencent real-time audio/video), not served by any registry. No media
 * is captured, sent or received: the calls keep their state and the listener hears back on the
 * main thread as the SDK would answer a successful call (entered, exited, role switched, publishing
 * started and stopped, other room connected). Frames and SEI messages handed in are accepted and
 * dropped.
 */
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashSet;
import java.util.Set;

public class TRTCCloud {
    private static TRTCCloud sInstance;
    private static TRTCCloudListener.TRTCLogListener sLogListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final Set<String> remoteViews = new HashSet<>();
    private TRTCCloudListener listener;
    private TRTCCloudListener.TRTCAudioFrameListener audioFrameListener;
    private TRTCCloudDef.TRTCParams roomParams;
    private TRTCCloudDef.TRTCVideoEncParam videoEncParam;
    private TRTCCloudDef.TRTCTranscodingConfig transcodingConfig;
    private boolean inRoom;
    private int role;
    private boolean localAudioStarted;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean allRemoteAudioMuted;
    private boolean screenCapturing;
    private int audioCaptureVolume = 100;
    private String publishingStreamId;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        sInstance = null;
    }

    public TRTCCloud createSubCloud() {
        return new TRTCCloud();
    }

    /**
     * This stub only drops the listener, whereas the SDK also releases the sub-instance.
     */
    public static void destroySubCloud(TRTCCloud subCloud) {
        if (subCloud != null) {
            subCloud.listener = null;
        }
    }

    /**
     * A fixed string here, where the SDK returns its version number.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }

    public static void setLogListener(TRTCCloudListener.TRTCLogListener logListener) {
        sLogListener = logListener;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    private void post(Callback callback) {
        final TRTCCloudListener l = listener;
        if (l != null) {
            handler.post(() -> callback.call(l));
        }
    }

    private interface Callback {
        void call(TRTCCloudListener listener);
    }

    /**
     * Always succeeds here without contacting a server: onEnterRoom gets the elapsed milliseconds,
     * at least 1. The SDK gives a negative error code when entering fails.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        roomParams = params;
        role = params == null ? 0 : params.role;
        final long start = SystemClock.elapsedRealtime();
        inRoom = true;
        post(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        boolean wasInRoom = inRoom;
        inRoom = false;
        remoteViews.clear();
        if (wasInRoom) {
            post(l -> l.onExitRoom(0));
        }
    }

    public void switchRole(int role) {
        this.role = role;
        post(l -> l.onSwitchRole(0, ""));
    }

    public void switchRoom(TRTCCloudDef.TRTCSwitchRoomConfig config) {
        post(l -> l.onSwitchRoom(0, ""));
    }

    public void ConnectOtherRoom(String param) {
        post(l -> l.onConnectOtherRoom(param, 0, ""));
    }

    public void DisconnectOtherRoom() {
        post(l -> l.onDisConnectOtherRoom(0, ""));
    }

    public void startPublishing(String streamId, int streamType) {
        publishingStreamId = streamId;
        post(l -> l.onStartPublishing(0, ""));
    }

    public void stopPublishing() {
        publishingStreamId = null;
        post(l -> l.onStopPublishing(0, ""));
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
        transcodingConfig = config;
        post(l -> l.onSetMixTranscodingConfig(0, ""));
    }

    public void startLocalAudio(int quality) {
        localAudioStarted = true;
        post(TRTCCloudListener::onMicDidReady);
    }

    public void stopLocalAudio() {
        localAudioStarted = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public void setVideoMuteImage(Bitmap image, int fps) {
    }

    /**
     * Does nothing here, whereas the SDK mutes that user's audio.
     */
    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.add(userId);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void stopAllRemoteView() {
        remoteViews.clear();
    }

    public int setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
        return 0;
    }

    public int setRemoteVideoRenderListener(String userId, int pixelFormat, int bufferType,
                                            TRTCCloudListener.TRTCVideoRenderListener renderListener) {
        return 0;
    }

    public void setAudioFrameListener(TRTCCloudListener.TRTCAudioFrameListener listener) {
        audioFrameListener = listener;
    }

    /**
     * True whenever in the room with data here, but nothing reaches other users, unlike the SDK.
     */
    public boolean sendSEIMsg(byte[] data, int repeatCount) {
        return inRoom && data != null;
    }

    public void enableCustomVideoCapture(boolean enable) {
    }

    /**
     * The frame is dropped here, whereas the SDK encodes and sends it.
     */
    public void sendCustomVideoData(TRTCCloudDef.TRTCVideoFrame frame) {
    }

    public long generateCustomPTS() {
        return SystemClock.elapsedRealtime();
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        videoEncParam = param;
    }

    public void enableMixExternalAudioFrame(boolean enablePublish, boolean enablePlayout) {
    }

    public int mixExternalAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
        return 0;
    }

    public void setMixExternalAudioVolume(int publishVolume, int playoutVolume) {
    }

    public void enableAudioVolumeEvaluation(int interval) {
    }

    public void enableAudioEarMonitoring(boolean enable) {
        audioEffectManager.enableVoiceEarMonitor(enable);
    }

    public void setAudioCaptureVolume(int volume) {
        audioCaptureVolume = volume;
    }

    public int getAudioCaptureVolume() {
        return audioCaptureVolume;
    }

    public void setAudioRoute(int route) {
        deviceManager.setAudioRoute(route == 1 ? TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece
                : TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone);
    }

    public void setSystemVolumeType(int type) {
        TXDeviceManager.TXSystemVolumeType[] types = TXDeviceManager.TXSystemVolumeType.values();
        deviceManager.setSystemVolumeType(type >= 0 && type < types.length ? types[type]
                : TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeAuto);
    }

    public void setGSensorMode(int mode) {
    }

    public void callExperimentalAPI(String jsonStr) {
    }

    public void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam encParam, TRTCCloudDef.TRTCScreenShareParams shareParams) {
        screenCapturing = true;
        post(TRTCCloudListener::onScreenCaptureStarted);
    }

    public void pauseScreenCapture() {
        post(TRTCCloudListener::onScreenCapturePaused);
    }

    public void resumeScreenCapture() {
        post(TRTCCloudListener::onScreenCaptureResumed);
    }

    public void stopScreenCapture() {
        if (screenCapturing) {
            screenCapturing = false;
            post(l -> l.onScreenCaptureStopped(0));
        }
    }

    /**
     * No network is measured: the test ends at once with a failed result.
     */
    public void startSpeedTest(TRTCCloudDef.TRTCSpeedTestParams params) {
        final TRTCCloudDef.TRTCSpeedTestResult result = new TRTCCloudDef.TRTCSpeedTestResult();
        result.success = false;
        result.errMsg = "speed test not available";
        post(l -> l.onSpeedTestResult(result));
    }

    public void stopSpeedTest() {
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }
}
