/*
 * Delivers either a filled CurAccompanyWatchRsp or an error code and message.
 */
package com.tencent.ilivesdk.multiaccompanywatchserviceinterface;

public interface GetCurAccompanyWatchCallback {

    void onSuccess(CurAccompanyWatchRsp rsp);

    void onError(int errorCode, String errorMsg);
}
