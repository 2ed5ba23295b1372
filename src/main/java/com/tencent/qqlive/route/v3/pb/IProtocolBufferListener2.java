/*
 * Adds a failure callback that also receives the PBProtocolResult, giving the PB response head
 * beside the error code.
 */
package com.tencent.qqlive.route.v3.pb;

import com.squareup.wire.Message;

/**
 * An IProtocolBufferListener that gets the response head with a failure.
 */
public interface IProtocolBufferListener2<R extends Message, T extends Message> extends IProtocolBufferListener<R, T> {
    void onPbResponseFailV2(int requestId, R request, T response, int errCode, PBProtocolResult result);
}
