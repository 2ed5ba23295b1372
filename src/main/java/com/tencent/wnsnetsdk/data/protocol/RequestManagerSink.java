/*
 * Callbacks through which RequestManager reports session errors, resends and send state.
 */
package com.tencent.wnsnetsdk.data.protocol;

public interface RequestManagerSink {
    void onSessionError(int errCode);
    boolean isSendDone(int seqNo);
    boolean reSend(Request request);

	int getSessionNo();
}
