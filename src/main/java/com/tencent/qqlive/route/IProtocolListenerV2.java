/*
 * Because it extends the original callback, implementers must provide both methods; the V2 one
 * adds a ProtocolResult.
 */
package com.tencent.qqlive.route;

import com.qq.taf.jce.JceStruct;

/**
 * Like IProtocolListener, but also gets the response head through a ProtocolResult.
 */
public interface IProtocolListenerV2 extends IProtocolListener {
    void onProtocolRequestFinishV2(int requestId, int errCode, JceStruct request, JceStruct response, ProtocolResult result);
}
