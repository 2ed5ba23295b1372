/*
 * R is the request message and T the decoded response; both callbacks get the request back with
 * the requestId, and failures also an error code.
 */
package com.tencent.qqlive.route.v3.pb;

import com.squareup.wire.Message;

/**
 * Business side of a PB request: builds the request, decodes the response body and gets the
 * result.
 */
public interface IProtocolBufferListener<R extends Message, T extends Message> {
    R generatorPbRequest();

    T generatorPbResponse(byte[] pbResponseBody);

    void onPbResponseSucc(int requestId, R request, T response);

    void onPbResponseFail(int requestId, R request, T response, int errCode);
}
