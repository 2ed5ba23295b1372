package com.tencent.ilivesdk.basemediaservice.logic;

public class MediaDataReporter {
    public void reportRTR(String p0, String p1) {}
    public void cancelMediaInfoCapture() {}
    public void reportAVCpuInfo() {}
    public void startMediaInfoCapture() {}
}
