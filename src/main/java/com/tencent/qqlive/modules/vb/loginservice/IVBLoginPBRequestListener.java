/*
 * Result callback for a protobuf request. Success gives the request and the response; failure adds
 * an error code and a Throwable.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import com.squareup.wire.Message;

public interface IVBLoginPBRequestListener<R extends Message, T extends Message> {
    public void onSuccess(int requestId, R sendRequest, T responseMessage);
    public void onFailure(int requestId, int errCode, R sendRequest, T responseMessage, Throwable throwable);
}
