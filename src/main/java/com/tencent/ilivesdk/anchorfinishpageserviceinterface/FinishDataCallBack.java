/*
 * Receives the finish page result, which may be null, or an error code and message.
 */
package com.tencent.ilivesdk.anchorfinishpageserviceinterface;

public interface FinishDataCallBack {

    void onCallback(FinishInfoRsp rsp);

    void onFailed(int code, String msg);
}
