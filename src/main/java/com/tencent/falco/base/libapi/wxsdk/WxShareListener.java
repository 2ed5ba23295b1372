package com.tencent.falco.base.libapi.wxsdk;

public interface WxShareListener {
    void callback(WxShareType p0, int p1, String p2);
}
