/*
 * Adds an RTMP-specific bind step to the common audio effect contract, letting an effect take what
 * it needs from the engine context.
 */
package com.tencent.rtcengine.core.rtmp.audio.audioeffect;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.core.common.audio.IInnerAudioEffect;
import com.tencent.rtcengine.core.rtmp.engine.IRTMPEngineContext;

public interface IRTMPInnerAudioEffect extends IInnerAudioEffect {

    /**
     * 初始化RTMP发布音效
     *
     * @param engineContext 内部引擎ctx
     */
    boolean initEffect(@NonNull IRTMPEngineContext engineContext);
}
