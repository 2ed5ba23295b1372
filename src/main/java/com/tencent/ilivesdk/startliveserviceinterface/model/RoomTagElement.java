package com.tencent.ilivesdk.startliveserviceinterface.model;

public class RoomTagElement {
    public Object type;
    public CharSequence text;
    public CharSequence url;
}
