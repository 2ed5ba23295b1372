/*
 * Creates the reverb and voice changer objects that IRTMPAudioEffectCtrl installs.
 */
package com.tencent.rtcengine.api.audio;

import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceReverb;

public interface IRTMPAudioEffectFactory {
    IRTMPVoiceReverb createVoiceReverb();
    IRTMPVoiceChanger createVoiceChanger();
}
