/*
 * Result callback for getInitStatus: a boolean on success, or an error code and message.
 */
package com.tencent.ilivesdk.anchortagserviceinterface;

public interface AnchorTagListener {

    void onGetInitStatus(boolean status);

    void onError(int errorCode,String errorMsg);
}
