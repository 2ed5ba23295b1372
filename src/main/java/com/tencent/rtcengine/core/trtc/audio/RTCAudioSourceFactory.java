/*
 * Keeps one shared factory for audio sources. The only class it recognizes is IRTCMicSource, and
 * each request for it yields a new RTCMicSource.
 */
package com.tencent.rtcengine.core.trtc.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.audio.IRTCAudioSourceFactory;
import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.audio.audiosource.IRTCMicSource;
import com.tencent.rtcengine.core.trtc.audio.audiosource.RTCMicSource;
import com.tencent.rtcengine.core.utils.RTCLog;

public class RTCAudioSourceFactory implements IRTCAudioSourceFactory {

    private static final String TAG = "RTCAudioSourceFactory";

    /**
     * Built once when the class loads. The private constructor prevents others.
     */
    private static final RTCAudioSourceFactory sInstance = new RTCAudioSourceFactory();

    public static RTCAudioSourceFactory getInstance() {
        return sInstance;
    }

    private RTCAudioSourceFactory() {
        // do nothing
    }

    @Nullable
    @Override
    public <T extends IAudioBaseSource> T createAudioSource(@NonNull Class<T> clazz) {
        RTCLog.i(TAG, "create TRTC audio source, class name:" + clazz.getSimpleName());
        if (clazz.equals(IRTCMicSource.class)) {
            RTCLog.i(TAG, "create rtc mic source.");
            return (T) new RTCMicSource();
        } else {
            RTCLog.e(TAG, "not support audio source type.");
            return null;
        }
    }
}
