package com.tencent.ilivesdk.avpreloadservice;

import com.tencent.falco.base.libapi.http.HttpInterface;

public class AVPreloadDispatcher {
    public AVPreloadDispatcher(HttpInterface p0) {}
    public void setDispatchDomain(String p0) {}
    public Object request(String p0, Callback p1) { return null; }
    public static class Callback {
    }
}
