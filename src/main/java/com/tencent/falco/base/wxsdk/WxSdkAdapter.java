package com.tencent.falco.base.wxsdk;

public interface WxSdkAdapter {
    Object getWxAppKey();
}
