package com.tencent.rtcengine.api.audio.audioeffect;

public interface IRTCVoiceReverb {
    int getVoiceReverbType();
    boolean setVoiceReverbType(int type);
    String description();
}
