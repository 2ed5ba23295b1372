/*
 * Result of WxSdkInterface.pay as a code and a message.
 */
package com.tencent.falco.base.libapi.wxsdk;

public interface WxPayListener {
    void callback(int code, String msg);
}
