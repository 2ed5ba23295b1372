package com.tencent.falco.base.libapi.wxsdk;

public class WxPayData {
    public Object partnerId;
    public Object prepayId;
    public Object nonceStr;
    public Object timeStamp;
    public Object packageValue;
    public Object sign;
}
