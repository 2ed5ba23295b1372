package com.tencent.falco.base.libapi.wxsdk;

public class WxLoginInfo {
    public Object wxCode;
}
