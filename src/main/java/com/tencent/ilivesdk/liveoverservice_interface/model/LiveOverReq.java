package com.tencent.ilivesdk.liveoverservice_interface.model;

public class LiveOverReq {
    public String roomId;
    public boolean isAnchor;
}
