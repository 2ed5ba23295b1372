/*
 * Contract for push handlers: handlePush processes one downstream packet, handlePushAsync reports
 * success through HandlePushCallback.
 */
package com.tencent.wnsnetsdk.data.push;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

public interface IPush {
    void handlePushAsync(QmfDownstream stream, HandlePushCallback callback);

    boolean handlePush(QmfDownstream stream);

    public interface HandlePushCallback {
        void handledSucc();
    }
}
