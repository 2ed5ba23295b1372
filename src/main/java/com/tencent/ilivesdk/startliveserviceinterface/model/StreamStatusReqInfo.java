package com.tencent.ilivesdk.startliveserviceinterface.model;

public class StreamStatusReqInfo {
    public int pushStreamInfo;
    public int roomId;
    public long uid;
    public Object appVersion;
    public Object appId;
    public String programId;
}
