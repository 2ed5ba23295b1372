/*
 * Filled on success and passed to WxLoginCallback.onSucceed.
 */
package com.tencent.falco.base.libapi.wxsdk;

/**
 * The code WeChat sign-in answers with, which the server exchanges for a token.
 */
public class WxLoginInfo {
    public String wxCode;
}
