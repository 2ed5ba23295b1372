package com.tencent.ilivesdk.changevideorateservice_interface.model;

public class VideoRatePushData {
    public Object anchorId;
    public long roomId;
    public Object rawLevel;
}
