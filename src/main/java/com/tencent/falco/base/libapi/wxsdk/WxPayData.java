/*
 * Passed to WxSdkInterface.pay; every field is a string, the timestamp included.
 */
package com.tencent.falco.base.libapi.wxsdk;

/**
 * A WeChat pay order as the server signed it.
 */
public class WxPayData {
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
