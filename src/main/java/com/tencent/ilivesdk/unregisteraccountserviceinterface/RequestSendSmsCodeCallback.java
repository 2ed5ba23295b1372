/*
 * Receives a token on success, or a code and message, after an SMS code request.
 */
package com.tencent.ilivesdk.unregisteraccountserviceinterface;

public interface RequestSendSmsCodeCallback {
    void onSuccess(String token);
    void onFailure(int code, String msg);
}
