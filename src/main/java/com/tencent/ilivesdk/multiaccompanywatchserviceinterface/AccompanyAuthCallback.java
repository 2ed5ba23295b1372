/*
 * Receives an auth result: a watch limit and URL string on success, or an error code and message.
 */
package com.tencent.ilivesdk.multiaccompanywatchserviceinterface;

public interface AccompanyAuthCallback {
    void onAuth(boolean isAuth, int maxWatchSize, String promotUrl);

    void onError(boolean isAuth, int errorCode, String errorMsg);
}
