/*
 * Singleton factory that maps a requested audio source interface to a concrete RTMP
 * implementation. Only the microphone interface is supported, and any other class gives null. The
 * result is a new, unbound source that the caller must pass to initSource before use.
 */
package com.tencent.rtcengine.core.rtmp.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.audio.IRTMPAudioSourceFactory;
import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.audio.audiosource.IRTMPMicSource;
import com.tencent.rtcengine.core.rtmp.audio.audiosource.RTMPMicSource;
import com.tencent.rtcengine.core.utils.RTCLog;

public class RTMPAudioSourceFactory implements IRTMPAudioSourceFactory {

    private static final String TAG = "RTMPAudioSourceFactory";

    private static final RTMPAudioSourceFactory sInstance = new RTMPAudioSourceFactory();

    public static RTMPAudioSourceFactory getInstance() {
        return sInstance;
    }

    private RTMPAudioSourceFactory() {
    }

    @Nullable
    @Override
    public <T extends IAudioBaseSource> T createAudioSource(@NonNull Class<T> audioSourceClass) {
        RTCLog.i(TAG, "create RTMP audio source, class name:" + audioSourceClass.getSimpleName());
        // Class.equals is an identity match, so a subtype or the RTMPMicSource class itself does
        // not match and goes to the null return.
        if (audioSourceClass.equals(IRTMPMicSource.class)) {
            RTCLog.i(TAG, "create IRTMPMicSource.");
            // The unchecked cast holds here because T is exactly IRTMPMicSource in this branch.
            return (T) new RTMPMicSource();
        }

        RTCLog.e(TAG, "not support audio source.");
        return null;
    }
}
