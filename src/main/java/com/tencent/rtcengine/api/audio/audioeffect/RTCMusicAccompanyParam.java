package com.tencent.rtcengine.api.audio.audioeffect;

public class RTCMusicAccompanyParam {
    public String getOriginFilePath() { return null; }
    public String getDubFilePath() { return null; }
    public Object getProgressIntervalSec() { return null; }
    public static class Builder {
    }
}
