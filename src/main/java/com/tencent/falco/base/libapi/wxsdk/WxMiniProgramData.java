package com.tencent.falco.base.libapi.wxsdk;

public class WxMiniProgramData {
    public Object webURL;
    public Object miniProgramType;
    public Object originID;
    public Object path;
    public Object title;
    public Object description;
    public CharSequence coverURL;
}
