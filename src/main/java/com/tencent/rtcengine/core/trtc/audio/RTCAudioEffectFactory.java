/*
 * Keeps one shared factory for audio effects. Each reverb or voice changer request builds a new
 * object with no checks. Auxiliary effects are picked by exact match of the requested interface
 * class and are also built new on each call. Any class that is not matched gets null.
 */
package com.tencent.rtcengine.core.trtc.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.audio.IRTCAudioEffectFactory;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCCustomAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompany;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCQQMusicAccompany;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceReverb;
import com.tencent.rtcengine.core.trtc.audio.audioeffect.RTCCustomAuxiliaryEffect;
import com.tencent.rtcengine.core.trtc.audio.audioeffect.RTCQQMusicAccompany;
import com.tencent.rtcengine.core.trtc.audio.audioeffect.RTCVoiceChanger;
import com.tencent.rtcengine.core.trtc.audio.audioeffect.RTCVoiceReverb;
import com.tencent.rtcengine.core.trtc.audio.audioeffect.TRTCMusicAccompany;
import com.tencent.rtcengine.core.utils.RTCLog;

public class RTCAudioEffectFactory implements IRTCAudioEffectFactory {

    private static final String TAG = "RTCAudioEffectFactory";

    /**
     * Eager singleton, created when the class loads. The private constructor stops any other
     * instance.
     */
    private static final RTCAudioEffectFactory sInstance = new RTCAudioEffectFactory();

    public static RTCAudioEffectFactory getInstance() {
        return sInstance;
    }

    private RTCAudioEffectFactory() {
    }

    /**
     * Each call returns a new RTCVoiceReverb despite the Nullable mark. Separate calls share no
     * object.
     */
    @Nullable
    @Override
    public IRTCVoiceReverb createVoiceReverb() {
        return new RTCVoiceReverb();
    }

    @Nullable
    @Override
    public IRTCVoiceChanger createVoiceChanger() {
        // Each call returns a new RTCVoiceChanger, never null in this code.
        return new RTCVoiceChanger();
    }

    /**
     * Matching is by exact Class equality, so subtypes do not match. For example,
     * IRTCMusicAccompany.class yields a new TRTCMusicAccompany, while IRTCAuxiliaryEffect.class
     * itself logs an error and returns null.
     */
    @Nullable
    @Override
    public <T extends IRTCAuxiliaryEffect> T createAuxiliaryEffect(@NonNull Class<T> clazz) {
        // A null class throws NullPointerException here, before matching.
        RTCLog.i(TAG, "create TRTC audio effect, class name:" + clazz.getSimpleName());
        if (clazz.equals(IRTCQQMusicAccompany.class)) {
            RTCLog.i(TAG, "create music accompany effect.");
            return (T) new RTCQQMusicAccompany();
        } else if (clazz.equals(IRTCCustomAuxiliaryEffect.class)) {
            RTCLog.i(TAG, "create CustomAuxiliaryEffect.");
            return (T) new RTCCustomAuxiliaryEffect();
        } else if (clazz.equals(IRTCMusicAccompany.class)) {
            RTCLog.i(TAG, "create TRTCMusicAccompany.");
            return (T) new TRTCMusicAccompany();
        } else {
            RTCLog.e(TAG, "not support effect type.");
            return null;
        }
    }
}
