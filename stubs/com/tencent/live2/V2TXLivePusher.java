/*
 * Stand-in for the LiteAV SDK's RTMP pusher, not served by any registry. Nothing is captured or
 * sent: startPush and stopPush keep the pushing state and report it to the observer on the main
 * thread; frames handed in are dropped.
 */
package com.tencent.live2;

import android.graphics.Bitmap;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;

public abstract class V2TXLivePusher {
    public abstract int startPush(String url);

    public abstract int stopPush();

    /**
     * 1 while pushing, 0 otherwise.
     */
    public abstract int isPushing();

    public abstract int setWatermark(Bitmap image, float x, float y, float scale);

    public abstract void setObserver(V2TXLivePusherObserver observer);

    public abstract int enableCustomVideoCapture(boolean enable);

    public abstract TXAudioEffectManager getAudioEffectManager();

    public abstract TXDeviceManager getDeviceManager();

    public abstract int startMicrophone();

    public abstract int stopMicrophone();

    public abstract void enableVolumeEvaluation(int intervalMs);

    public abstract int startScreenCapture();

    public abstract int stopScreenCapture();

    public abstract int pauseVideo();

    public abstract int resumeVideo();

    public abstract int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param);

    public abstract int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality);

    public abstract int sendCustomVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame frame);
}
