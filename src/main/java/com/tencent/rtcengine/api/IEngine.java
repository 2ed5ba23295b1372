package com.tencent.rtcengine.api;

public class IEngine {
    public boolean isEngineInitSuccess() { return false; }
}
