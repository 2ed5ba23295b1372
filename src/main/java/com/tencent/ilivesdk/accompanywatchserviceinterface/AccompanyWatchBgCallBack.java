/*
 * Callback for getAccompanyWatchBg that delivers background info or an error code and message.
 */
package com.tencent.ilivesdk.accompanywatchserviceinterface;

public interface AccompanyWatchBgCallBack {
    void onSuccess(AccompanyWatchBackgroundInfo info);
    void onError(int code, String msg);
}
