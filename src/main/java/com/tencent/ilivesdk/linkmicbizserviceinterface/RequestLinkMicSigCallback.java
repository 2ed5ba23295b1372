/*
 * On success, gives the sig bytes and their expire time; on failure, an error code and message.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

public interface RequestLinkMicSigCallback {
    void onSuccess(byte[] sig, long expireTime);
    void onFail(int code, String msg);
}
