package com.tencent.ilivesdk.basemediaservice.interfaces.model;

public class VideoQualityStats {
    public int netWorkState;
    public int audioCaptureSampleRate;
    public int audioSendBR;
    public int captureFps;
    public String interfaceIp;
    public int wLossRateSend;
    public int wExeCpuRate;
    public int wSysCpuRate;
    public Object videoEncodeInfo;
}
