package com.tencent.rtcengine.core.common.data;

public class RTCSize {
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
    public RTCSize(int p0, int p1) {}
}
