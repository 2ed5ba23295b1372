package com.tencent.ilivesdk.startliveserviceinterface.model;

public class LiveApplyRoomTag {
    public Object stringText;
    public Object stringUrl;
    public Object uint32Type;
}
