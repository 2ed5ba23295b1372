/*
 * RTMP audio effect whose voice changer type can be read and set; the setter returns a boolean.
 */
package com.tencent.rtcengine.api.audio.audioeffect;

import androidx.annotation.NonNull;

public interface IRTMPVoiceChanger extends IAudioEffect {
    int getVoiceChangerType();
    boolean setVoiceChangerType(int type);
    String description();
}
