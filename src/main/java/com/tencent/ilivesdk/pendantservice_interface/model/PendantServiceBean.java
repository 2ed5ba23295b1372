package com.tencent.ilivesdk.pendantservice_interface.model;

public class PendantServiceBean {
    public Object viewId;
    public Object viewType;
    public Object version;
    public Object visible;
    public Object minUpdateDuration;
    public Object maxUpdateDuration;
    public Object meta;
    public Object webPendantBean;
    public Object picInfos;
    public Object businessData;
}
