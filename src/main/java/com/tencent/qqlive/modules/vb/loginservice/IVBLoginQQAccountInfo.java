/*
 * Base account view plus the QQ open id, access token, expiry time and auth code.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public interface IVBLoginQQAccountInfo extends IVBLoginBaseAccountInfo {

    String getQQOpenId();
    String getQQAccessToken();
    long getQQExpireTime();
    String getQQAuthCode();
}
