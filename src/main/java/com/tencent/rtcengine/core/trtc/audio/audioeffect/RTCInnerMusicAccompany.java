package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;

public class RTCInnerMusicAccompany {
    public RTCInnerMusicAccompany(ITRTCEngineContext p0) {}
    public Object getLooper() { return null; }
    public Object getTag() { return null; }
}
