package com.tencent.ilivesdk.pendantservice_interface.model;

public class PushWebPendantDataBean {
    public Object viewId;
    public Object webData;
}
