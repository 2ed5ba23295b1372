/*
 * Sends a Wire protobuf message and returns an int request id that cancel accepts.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import com.squareup.wire.Message;

public interface IVBLoginPBRequest {
    public <R extends Message, T extends Message> int send(R sendRequest, IVBLoginPBRequestListener<R, T> listener);
    public void cancel(int requestId);
}
