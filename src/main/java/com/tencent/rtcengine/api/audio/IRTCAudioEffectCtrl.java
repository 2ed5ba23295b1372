/*
 * Holds the RTC engine's current effects; the objects come from IRTCAudioEffectFactory and are
 * installed through the setters here.
 */
package com.tencent.rtcengine.api.audio;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.audioeffect.IAudioEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceReverb;

/**
 * The RTC engine's audio effects: one auxiliary effect, a voice changer and a reverb.
 */
public interface IRTCAudioEffectCtrl {
    /**
     * Sets the single auxiliary effect, replacing any previous one; getAuxiliaryEffect returns it
     * typed as the class asked for and declares IllegalArgumentException.
     */
    void setAuxiliaryEffect(@NonNull IRTCAuxiliaryEffect auxiliaryEffect);

    <T extends IAudioEffect> T getAuxiliaryEffect(@NonNull Class<T> cls) throws IllegalArgumentException;

    void setVoiceChanger(@NonNull IRTCVoiceChanger voiceChanger);

    IRTCVoiceChanger getVoiceChanger();

    void setVoiceReverb(@NonNull IRTCVoiceReverb voiceReverb);

    IRTCVoiceReverb getVoiceReverb();
}
