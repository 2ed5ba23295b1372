/*
 * Supplies an app key string through getWxAppKey.
 */
package com.tencent.falco.base.wxsdk;

public interface WxSdkAdapter {
    String getWxAppKey();
}
