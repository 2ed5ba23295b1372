package com.tencent.rtcengine.core.trtc.audio.audioeffect;

public class RTCMusicAccompanyState {
    public void changeState(int p0) {}
    public boolean is(int p0) { return false; }
}
