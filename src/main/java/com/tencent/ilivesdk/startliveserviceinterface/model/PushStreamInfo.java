package com.tencent.ilivesdk.startliveserviceinterface.model;

public class PushStreamInfo {
    public Object rtmpUrl;
    public Object serverAddress;
    public Object streamKey;
    public Object expireTs;
}
