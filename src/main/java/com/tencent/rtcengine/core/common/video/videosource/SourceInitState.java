package com.tencent.rtcengine.core.common.video.videosource;

public class SourceInitState {
    public boolean isInit() { return false; }
    public void changeInitState(int p0) {}
}
