/*
 * Contract of an RTMP push engine. Inited with a Context, it exposes pusher, render and
 * pre-processing controllers plus per-area source and effect controllers, and it also lets callers
 * set sources and effects directly on the engine. RTCEngineManager builds a new one on each call,
 * so each caller holds its own instance.
 */
package com.tencent.rtcengine.api;

import android.content.Context;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtcengine.api.audio.IRTMPAudioEffectCtrl;
import com.tencent.rtcengine.api.audio.IRTMPAudioSourceCtrl;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceReverb;
import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.common.RTCOptionalParam;
import com.tencent.rtcengine.api.pusher.IRTMPPusherCtrl;
import com.tencent.rtcengine.api.render.IRTMPLocalRenderCtrl;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.IRTMPVideoSourceCtrl;
import com.tencent.rtcengine.api.video.videosource.IVideoBaseSource;
import com.tencent.rtcengine.api.videoprocess.IRTMPVideoPreProcessorCtrl;

/**
 * Does not extend IEngine, so an IRTMPEngine cannot be passed where an IEngine is expected,
 * despite declaring its own isEngineInitSuccess.
 */
public interface IRTMPEngine {
    boolean setListenerLooper(Looper looper);
    /**
     * Takes a Context rather than the RTCEngineParams that the RTC engine uses.
     */
    int initEngine(Context context) throws IllegalStateException;
    void resetEngine();
    int getEngineState();
    boolean isEngineInitSuccess();
    void setVideoQuality(@NonNull RTCVideoQualityParams videoQuality) throws IllegalStateException;
    IRTMPPusherCtrl getPusherCtrl() throws IllegalStateException;
    IRTMPLocalRenderCtrl getLocalRenderCtrl() throws IllegalStateException;
    IRTMPVideoPreProcessorCtrl getVideoPreProcessorCtrl() throws IllegalStateException;
    IRTMPProxyFactory getRTMPProxyFactory() throws IllegalStateException;
    void setOptionalParam(@NonNull RTCOptionalParam param) throws IllegalStateException;
    /**
     * The generic source getters take the wanted class to type their result; the video getter also
     * declares IllegalStateException, while the audio getter does not.
     */
    void setAudioSource(IAudioBaseSource audioSource);
    <T extends IAudioBaseSource> T getCurrentAudioSource(@NonNull Class<T> cls) throws IllegalArgumentException;
    void setVoiceChanger(@NonNull IRTMPVoiceChanger voiceChanger);
    IRTMPVoiceChanger getVoiceChanger();
    void setVoiceReverb(@NonNull IRTMPVoiceReverb voiceReverb);
    IRTMPVoiceReverb getVoiceReverb();
    IRTMPAudioEffectCtrl getAudioEffectCtrl() throws IllegalStateException;
    IRTMPAudioSourceCtrl getAudioSourceCtrl() throws IllegalStateException;
    IRTMPVideoSourceCtrl getVideoSourceCtrl() throws IllegalStateException;
    /**
     * Exposes the underlying live pusher object for calls this interface does not wrap.
     */
    V2TXLivePusher getLivePusher();
    Context getContext();
    void setVideoSource(@Nullable IVideoBaseSource videoSource);
    <T extends IVideoBaseSource> T getCurrentVideoSource(@NonNull Class<T> cls) throws IllegalStateException, IllegalArgumentException;
}
