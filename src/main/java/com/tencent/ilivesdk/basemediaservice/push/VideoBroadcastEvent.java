package com.tencent.ilivesdk.basemediaservice.push;

public class VideoBroadcastEvent {
    public Object operType;
    public int uin;
    public Object liveType;
    public Object avTypeChange;
    public static class OperReasonNote {
    }
    public static class OperReasonType {
    }
}
