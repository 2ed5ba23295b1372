package com.tencent.rtcengine.api.audio.audiosource;

import com.tencent.rtcengine.api.audio.IAudioFrameListener;

/**
 * Base of the engines' audio sources (the microphone sources of RTC and RTMP).
 */
public interface IAudioBaseSource {
    /**
     * Receives the audio frames a source captures (set on the source or the engine's frame
     * manager).
     */
    interface IAudioFrameOutListener extends IAudioFrameListener {
    }
}
