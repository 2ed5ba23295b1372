/*
 * Result of a share: the target it went to, a code and a message.
 */
package com.tencent.falco.base.libapi.wxsdk;

public interface WxShareListener {
    void callback(WxShareType shareType, int code, String msg);
}
