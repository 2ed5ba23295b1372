/*
 * Singleton factory that gives each caller a new, unbound voice reverb or voice changer object.
 * The effect stays inert until it is bound to an engine through initEffect.
 */
package com.tencent.rtcengine.core.rtmp.audio;

import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.audio.IRTMPAudioEffectFactory;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceReverb;
import com.tencent.rtcengine.core.rtmp.audio.audioeffect.RTMPVoiceChanger;
import com.tencent.rtcengine.core.rtmp.audio.audioeffect.RTMPVoiceReverb;

public class RTMPAudioEffectFactory implements IRTMPAudioEffectFactory {
    /**
     * Eagerly created, so getInstance always returns the same instance and needs no locking.
     */
    private static final RTMPAudioEffectFactory sInstance = new RTMPAudioEffectFactory();

    public static RTMPAudioEffectFactory getInstance() {
        return sInstance;
    }

    private RTMPAudioEffectFactory() {
    }

    @Nullable
    @Override
    public IRTMPVoiceReverb createVoiceReverb() {
        return new RTMPVoiceReverb();
    }

    @Nullable
    @Override
    public IRTMPVoiceChanger createVoiceChanger() {
        return new RTMPVoiceChanger();
    }
}
