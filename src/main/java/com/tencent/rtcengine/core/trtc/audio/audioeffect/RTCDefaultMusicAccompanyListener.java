/*
 * Provides one shared listener whose callbacks all do nothing. getInstance creates it lazily with
 * double-checked locking, and the private constructor keeps it the only instance.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompanyListener;

public class RTCDefaultMusicAccompanyListener implements IRTCMusicAccompanyListener {

    /**
     * Volatile so that a thread passing the unlocked null check sees a fully constructed instance.
     */
    private static volatile IRTCMusicAccompanyListener sInstance;

    public static IRTCMusicAccompanyListener getInstance() {
        if (sInstance == null) {
            synchronized (RTCDefaultMusicAccompanyListener.class) {
                if (sInstance == null) {
                    sInstance = new RTCDefaultMusicAccompanyListener();
                }
            }
        }

        return sInstance;
    }

    private RTCDefaultMusicAccompanyListener() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onProgressUpdate(long progressMs) {

    }
}
