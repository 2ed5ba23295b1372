package com.tencent.rtcengine.api.pusher;

import android.os.Bundle;

/**
 * Status, error and warning callbacks share one shape: an int code, a message and a Bundle of
 * extra data. The first-frame callbacks carry no data.
 */
public interface IRTMPPusherListener {

    /**
     * Notification of the status of RTMP stream pushing
     */
    void onPushStatusUpdate(int status, String msg, Bundle extraInfo);

    /**
     * Notification of RTMP stream pushing error
     */
    void onError(int errorCode, String msg, Bundle extraInfo);

    /**
     * Notification of RTMP stream pushing warning
     */
    void onWarning(int warnCode, String msg, Bundle extraInfo);

    /**
     * 推流的音量大小回调
     *
     * @param volume 音频大小
     */
    void onMicrophoneVolumeUpdate(int volume);

    /**
     * 首帧音频采集完毕
     */
    void onCaptureFirstAudioFrame();

    /**
     * 首帧视频采集完毕
     */
    void onCaptureFirstVideoFrame();
}
