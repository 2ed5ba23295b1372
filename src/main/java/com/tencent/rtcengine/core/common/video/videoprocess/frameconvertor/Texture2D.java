package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

public class Texture2D {
    public void release() {}
    public void rebuild(int p0, int p1) {}
    public void getId() {}
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
    public Texture2D(int p0) {}
    public Texture2D() {}
}
