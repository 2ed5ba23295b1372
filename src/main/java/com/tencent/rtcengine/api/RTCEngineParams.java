package com.tencent.rtcengine.api;

public class RTCEngineParams {
    public int getSdkAppID() { return 0; }
    public int getEngineType() { return 0; }
    public static class Builder {
    }
}
