package com.tencent.rtcengine.api;

public class RTCEngineGlobalConfig {
    public static class Builder {
    }
}
