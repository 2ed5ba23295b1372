/*
 * Internal audio-effect contract that adds an engine-context initialization step, returning
 * whether setup succeeded, to the shared effect interface.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.core.common.audio.IInnerAudioEffect;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;

public interface IRTCInnerAudioEffect extends IInnerAudioEffect {
    boolean initEffect(@NonNull ITRTCEngineContext context);
}
