package com.tencent.falco.base.libapi.wxsdk;

public interface WxLoginCallback {
    void onFail(int p0, String p1);
    void onSucceed(WxLoginInfo p0);
}
