/*
 * Holds the RTMP engine's current voice changer and reverb, made by IRTMPAudioEffectFactory; the
 * same pair can also be set directly on IRTMPEngine.
 */
package com.tencent.rtcengine.api.audio;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceReverb;

/**
 * The RTMP engine's audio effects: a voice changer and a reverb.
 */
public interface IRTMPAudioEffectCtrl {
    void setVoiceChanger(@NonNull IRTMPVoiceChanger voiceChanger);

    IRTMPVoiceChanger getVoiceChanger();

    void setVoiceReverb(@NonNull IRTMPVoiceReverb voiceReverb);

    IRTMPVoiceReverb getVoiceReverb();
}
