/*
 * Creates an audio source of the requested class for the RTMP engine.
 */
package com.tencent.rtcengine.api.audio;

import androidx.annotation.NonNull;
import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;

public interface IRTMPAudioSourceFactory {
    <T extends IAudioBaseSource> T createAudioSource(@NonNull Class<T> audioSourceClass);
}
