package com.tencent.ilivesdk.pendantservice_interface.model;

public class PicPendantBean {
    public Object picPendantId;
    public Object redirectUrl;
    public Object coverUrl;
    public Object visible;
    public Object startTs;
    public Object endTs;
    public Object serverTs;
    public Object actionLimit;
    public Object number;
}
