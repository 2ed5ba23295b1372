package com.tencent.ilivesdk.linkmicbizserviceinterface;

public class LinkMicOpenState {
    public static LinkMicOpenState UNOPEN;
    public static LinkMicOpenState OPENING;
    public Object ordinal() { return null; }
}
