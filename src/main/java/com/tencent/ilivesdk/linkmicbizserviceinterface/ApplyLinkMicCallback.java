/*
 * A fan's link request ends in either success or an error code and message.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

public interface ApplyLinkMicCallback {
    void onApplyLinkMicSuccess();
    void onApplyLinkMicError(int code, String msg);
}
