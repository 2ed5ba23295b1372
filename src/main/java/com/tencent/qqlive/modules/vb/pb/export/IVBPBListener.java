package com.tencent.qqlive.modules.vb.pb.export;

import com.squareup.wire.Message;

/**
 * Result callback keyed by request id. Success gives the request and response messages; failure
 * adds an error code and a throwable.
 */
public interface IVBPBListener<R extends Message, T extends Message> extends IVBPBBaseListener<R, T> {
    void onSuccess(int requestId, R request, T response);

    void onFailure(int requestId, int errorCode, R request, T response, Throwable throwable);
}
