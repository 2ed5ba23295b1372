package com.tencent.ilivesdk.pendantservice_interface.model;

public class WebPendantBean {
    public Object dataCmd;
    public Object pendantWebUrl;
    public Object pendantWebData;
}
