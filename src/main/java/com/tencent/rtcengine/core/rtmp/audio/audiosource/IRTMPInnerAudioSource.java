/*
 * Adds a bind step to the common audio source contract, supplying the engine context that holds
 * the live pusher.
 */
package com.tencent.rtcengine.core.rtmp.audio.audiosource;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.core.common.audio.IInnerAudioSource;
import com.tencent.rtcengine.core.rtmp.engine.IRTMPEngineContext;

public interface IRTMPInnerAudioSource extends IInnerAudioSource {
    boolean initSource(@NonNull IRTMPEngineContext engineContext);
}
