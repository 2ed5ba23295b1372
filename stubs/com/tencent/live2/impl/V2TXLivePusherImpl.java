/*
 * Stand-in for the LiteAV SDK's pusher implementation, not served by any registry; see
 * V2TXLivePusher.
 */
package com.tencent.live2.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;

public class V2TXLivePusherImpl extends V2TXLivePusher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final V2TXLiveDef.V2TXLiveMode mode;
    private V2TXLivePusherObserver observer;
    private String url;
    private boolean pushing;
    private boolean microphone;
    private boolean videoPaused;
    private V2TXLiveDef.V2TXLiveVideoEncoderParam videoParam;
    private V2TXLiveDef.V2TXLiveAudioQuality audioQuality = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;

    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
        this.mode = mode;
    }

    private void report(V2TXLiveDef.V2TXLivePushStatus status, String msg) {
        final V2TXLivePusherObserver o = observer;
        if (o != null) {
            handler.post(() -> o.onPushStatusUpdate(status, msg, null));
        }
    }

    /**
     * Success is reported at once and no server is contacted, unlike the LiteAV SDK, which reports
     * ConnectSuccess only after the push server answers.
     */
    @Override
    public int startPush(String url) {
        if (url == null || url.isEmpty()) {
            return -2;
        }
        this.url = url;
        pushing = true;
        report(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnecting, "connecting");
        report(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess, "connected");
        return 0;
    }

    @Override
    public int stopPush() {
        if (pushing) {
            pushing = false;
            report(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected, "stopped");
        }
        return 0;
    }

    @Override
    public int isPushing() {
        return pushing ? 1 : 0;
    }

    @Override
    public int setWatermark(Bitmap image, float x, float y, float scale) {
        return 0;
    }

    @Override
    public void setObserver(V2TXLivePusherObserver observer) {
        this.observer = observer;
    }

    @Override
    public int enableCustomVideoCapture(boolean enable) {
        return 0;
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    @Override
    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    @Override
    public int startMicrophone() {
        microphone = true;
        final V2TXLivePusherObserver o = observer;
        if (o != null) {
            handler.post(o::onCaptureFirstAudioFrame);
        }
        return 0;
    }

    @Override
    public int stopMicrophone() {
        microphone = false;
        return 0;
    }

    /**
     * The interval is ignored and onMicrophoneVolumeUpdate is never called; the LiteAV SDK calls
     * it at that interval when the interval is positive.
     */
    @Override
    public void enableVolumeEvaluation(int intervalMs) {
    }

    @Override
    public int startScreenCapture() {
        return 0;
    }

    @Override
    public int stopScreenCapture() {
        return 0;
    }

    @Override
    public int pauseVideo() {
        videoPaused = true;
        return 0;
    }

    @Override
    public int resumeVideo() {
        videoPaused = false;
        return 0;
    }

    @Override
    public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param) {
        videoParam = param;
        return 0;
    }

    @Override
    public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality) {
        audioQuality = quality;
        return 0;
    }

    @Override
    public int sendCustomVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame frame) {
        return pushing ? 0 : -1;
    }
}
