/*
 * A do-nothing IRTMPPusherListener kept as a lazily created singleton, so callers can hold a
 * non-null listener and invoke any callback without checks; every callback ignores its arguments.
 */
package com.tencent.rtcengine.core.rtmp.pusher;

import android.os.Bundle;

import com.tencent.rtcengine.api.pusher.IRTMPPusherListener;

public class RTMPDefaultPusherListener implements IRTMPPusherListener {

    private RTMPDefaultPusherListener() {

    }

    public static IRTMPPusherListener getInstance() {
        if (sInstance == null) {
            // Double-checked locking: the volatile field means the second check sees a fully built
            // object, so concurrent first calls still create at most one instance.
            synchronized (RTMPDefaultPusherListener.class) {
                if (sInstance == null) {
                    sInstance = new RTMPDefaultPusherListener();
                }
            }
        }
        return sInstance;
    }

    private volatile static IRTMPPusherListener sInstance;

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {

    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    @Override
    public void onCaptureFirstAudioFrame() {

    }

    @Override
    public void onCaptureFirstVideoFrame() {

    }

    @Override
    public void onMicrophoneVolumeUpdate(int volume) {

    }

    @Override
    public void onPushStatusUpdate(int status, String msg, Bundle extraInfo) {

    }


}
