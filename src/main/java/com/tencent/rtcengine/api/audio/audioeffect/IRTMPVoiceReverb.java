/*
 * RTMP audio effect whose reverb type can be read and set; the setter returns a boolean.
 */
package com.tencent.rtcengine.api.audio.audioeffect;

import androidx.annotation.NonNull;

public interface IRTMPVoiceReverb extends IAudioEffect {
    int getVoiceReverbType();
    boolean setVoiceReverbType(int type);
    String description();
}
