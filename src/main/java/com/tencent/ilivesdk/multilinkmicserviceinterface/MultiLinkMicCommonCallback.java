/*
 * Reports success with no data, or failure with an error code and message.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

public interface MultiLinkMicCommonCallback {
    void onSuccess();

    void onFail(int errCode, String msg);

}
