/*
 * Sources come from IRTCAudioSourceFactory; getCurrentAudioSource returns the active one typed as
 * the class asked for.
 */
package com.tencent.rtcengine.api.audio;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;

/**
 * The RTC engine's audio source: the one in use, swapped at any time.
 */
public interface IRTCAudioSourceCtrl {
    void setAudioSource(IAudioBaseSource audioSource);

    <T extends IAudioBaseSource> T getCurrentAudioSource(@NonNull Class<T> cls) throws IllegalArgumentException;
}
