/*
 * Events a connection reports back: connect outcome, disconnect, received bytes,
 * per-sequence-number send and timeout events, errors, start.
 */
package com.tencent.wnsnetsdk.network;

public interface IConnectionCallback {
    boolean OnConnect(boolean isSuccess, int errorCode);

    boolean OnDisconnect();

    boolean OnRecv(byte[] data);

    boolean OnTimeOut(int seqNo, int reason);

    boolean onError(int errorCode);

    boolean onSendBegin(int seqNo);

    boolean onSendEnd(int seqNo);

    boolean onStart();
}
