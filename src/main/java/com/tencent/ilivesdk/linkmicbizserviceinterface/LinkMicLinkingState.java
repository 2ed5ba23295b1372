package com.tencent.ilivesdk.linkmicbizserviceinterface;

public class LinkMicLinkingState {
    public static LinkMicLinkingState UNLINKING;
    public static LinkMicLinkingState LINGKING;
}
