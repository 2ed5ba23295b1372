/*
 * Receives the result of a close or recover account request.
 */
package com.tencent.ilivesdk.unregisteraccountserviceinterface;

public interface CommonUnregisterCallback {
    void onSuccess();
    void onFailure(int code, String msg);
}
