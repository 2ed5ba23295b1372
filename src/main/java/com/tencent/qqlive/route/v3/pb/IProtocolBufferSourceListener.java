/*
 * Same callback pair as IProtocolBufferListener2, with byte arrays in place of decoded messages.
 */
package com.tencent.qqlive.route.v3.pb;

/**
 * Result of a PB request as raw business bytes.
 */
public interface IProtocolBufferSourceListener {
    void onPbResponseSucc(int requestId, byte[] request, byte[] response);

    void onPbResponseFail(int requestId, byte[] request, byte[] response, int errCode, PBProtocolResult result);
}
