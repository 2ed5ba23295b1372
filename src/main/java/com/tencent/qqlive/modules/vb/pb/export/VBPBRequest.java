/*
 * Holds one PB request as an id, a Wire message body of type R and a RequestHead, set and read
 * through plain accessors with no checks.
 */
package com.tencent.qqlive.modules.vb.pb.export;

import com.squareup.wire.Message;
import com.tencent.qqlive.protocol.vb.pb.RequestHead;

/**
 * desc   : QQLive PB请求对象
 */

public class VBPBRequest<R extends Message> {

    private int mRequestId;
    private R mRequestMessage;
    private RequestHead mRequestHead;

    public int getRequestId() {
        return mRequestId;
    }

    public void setRequestId(int requestId) {
        mRequestId = requestId;
    }

    public R getRequestMessage() {
        return mRequestMessage;
    }

    public void setRequestMessage(R requestMessage) {
        mRequestMessage = requestMessage;
    }

    /**
     * Returns the RequestHead typed as Message, so callers that need RequestHead fields must cast.
     */
    public Message getRequestHead() {
        return mRequestHead;
    }

    public void setRequestHead(RequestHead requestHead) {
        mRequestHead = requestHead;
    }
}
