/*
 * Gives one shared factory object that returns the video-source, audio-source and audio-effect
 * factories. Each of those comes from that factory class's own getInstance call and is not created
 * here. The single instance is built in a static initializer, so shareInstance returns it without
 * locking.
 */
package com.tencent.rtcengine.core.rtmp.engine;

import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.IRTMPProxyFactory;
import com.tencent.rtcengine.api.audio.IRTMPAudioEffectFactory;
import com.tencent.rtcengine.api.audio.IRTMPAudioSourceFactory;
import com.tencent.rtcengine.api.video.IRTMPVideoSourceFactory;
import com.tencent.rtcengine.core.rtmp.audio.RTMPAudioEffectFactory;
import com.tencent.rtcengine.core.rtmp.audio.RTMPAudioSourceFactory;
import com.tencent.rtcengine.core.rtmp.video.RTMPVideoSourceFactory;

public class RTMPProxyFactoryInstance implements IRTMPProxyFactory {


    private static RTMPProxyFactoryInstance mFactoryInstance;


    /**
     * Needs no synchronization: the static block assigns the field during class initialization,
     * before any caller can reach this method.
     */
    public static RTMPProxyFactoryInstance shareInstance() {
        return mFactoryInstance;
    }

    static {
        mFactoryInstance = new RTMPProxyFactoryInstance();
    }

    private RTMPProxyFactoryInstance() {

    }

    @Nullable
    @Override
    public IRTMPVideoSourceFactory getVideoSourceFactory() {
        return RTMPVideoSourceFactory.getInstance();
    }

    @Nullable
    @Override
    public IRTMPAudioSourceFactory getAudioSourceFactory() {
        return RTMPAudioSourceFactory.getInstance();
    }

    @Nullable
    @Override
    public IRTMPAudioEffectFactory getAudioEffectFactory() {
        return RTMPAudioEffectFactory.getInstance();
    }
}
