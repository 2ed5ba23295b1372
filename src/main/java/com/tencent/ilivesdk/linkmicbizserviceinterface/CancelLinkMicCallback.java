/*
 * Taking a link request back ends in either success or an error code and message.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

public interface CancelLinkMicCallback {
    void onCancelLinkMicSuccess();
    void onCancelLinkMicError(int code, String msg);
}
