package com.tencent.ilivesdk.startliveserviceinterface.model;

public class LiveApplyInfo {
    public Object machine;
    public Object roomType;
}
