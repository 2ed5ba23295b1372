/*
 * Creates the reverb, voice changer and auxiliary effects that IRTCAudioEffectCtrl installs;
 * auxiliary effects are chosen by class, for example IRTCCustomAuxiliaryEffect.
 */
package com.tencent.rtcengine.api.audio;

import androidx.annotation.NonNull;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceReverb;

public interface IRTCAudioEffectFactory {
    IRTCVoiceReverb createVoiceReverb();
    IRTCVoiceChanger createVoiceChanger();
    <T extends IRTCAuxiliaryEffect> T createAuxiliaryEffect(@NonNull Class<T> clazz);
}
