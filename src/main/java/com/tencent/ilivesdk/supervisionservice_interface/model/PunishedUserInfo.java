package com.tencent.ilivesdk.supervisionservice_interface.model;

public class PunishedUserInfo {
    public Object userInfo;
    public Object endTime;
}
