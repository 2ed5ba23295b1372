/*
 * Contract for per-message handlers: handleSTMsg processes one STMsg, handleSTMsgAsync reports
 * success through the callback.
 */
package com.tencent.wnsnetsdk.data.push;

import com.tencent.wnsnetsdk.jce.PUSHAPI.STMsg;

public interface IPushSTMsg {
    void handleSTMsgAsync(STMsg msg, Long uin, HandlePushSTMsgCallback callback);

    boolean handleSTMsg(STMsg msg, Long uin);

    public interface HandlePushSTMsgCallback {
        void handledSucc();
    }
}
