/*
 * Single shared object that hands out the TRTC-backed video source, audio source and audio effect
 * factories through the IRTCProxyFactory interface. The static field creates the one instance when
 * the class loads, and the private constructor blocks any other. Each getter holds no reference
 * and returns whatever the matching factory's getInstance returns.
 */
package com.tencent.rtcengine.core.trtc.engine;

import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.IRTCProxyFactory;
import com.tencent.rtcengine.api.audio.IRTCAudioEffectFactory;
import com.tencent.rtcengine.api.audio.IRTCAudioSourceFactory;
import com.tencent.rtcengine.api.video.IRTCVideoSourceFactory;
import com.tencent.rtcengine.core.trtc.audio.RTCAudioEffectFactory;
import com.tencent.rtcengine.core.trtc.audio.RTCAudioSourceFactory;
import com.tencent.rtcengine.core.trtc.video.RTCVideoSourceFactory;

public class TRTCProxyFactoryInstance implements IRTCProxyFactory {

    private static TRTCProxyFactoryInstance mFactoryInstance = new TRTCProxyFactoryInstance();

    public static TRTCProxyFactoryInstance shareInstance() {
        return mFactoryInstance;
    }

    private TRTCProxyFactoryInstance() {

    }

    @Override
    public IRTCVideoSourceFactory getVideoSourceFactory() {

        return RTCVideoSourceFactory.getInstance();
    }

    @Nullable
    @Override
    public IRTCAudioSourceFactory getAudioSourceFactory() {

        return RTCAudioSourceFactory.getInstance();
    }

    @Nullable
    @Override
    public IRTCAudioEffectFactory getAudioEffectFactory() {
        return RTCAudioEffectFactory.getInstance();
    }
}
