package com.tencent.falco.base.libapi.wxsdk;

public interface WxPayListener {
    void callback(int p0, String p1);
}
