package com.tencent.falco.base.libapi.wxsdk;

public class WxShareType {
    public static final int PYQ = 1;
    public static final int FRIEND = 2;
    public static final int MINI_PROGRAM = 3;
}
