/*
 * Hands out the RTMP engine's factories for video sources, audio sources and audio effects, the
 * RTMP counterpart of IRTCProxyFactory.
 */
package com.tencent.rtcengine.api;

import com.tencent.rtcengine.api.audio.IRTMPAudioEffectFactory;
import com.tencent.rtcengine.api.audio.IRTMPAudioSourceFactory;
import com.tencent.rtcengine.api.video.IRTMPVideoSourceFactory;

public interface IRTMPProxyFactory {
    IRTMPVideoSourceFactory getVideoSourceFactory();
    IRTMPAudioSourceFactory getAudioSourceFactory();
    IRTMPAudioEffectFactory getAudioEffectFactory();
}
