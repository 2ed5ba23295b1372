/*
 * Holds what one packaging call produces: the final bytes to send, the request head, and an
 * optional mock response.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.tencent.qqlive.protocol.vb.pb.RequestHead;

public class VBPBPackageMessageResult {
    private byte[] mPackageBytes;
    private RequestHead mRequestHead;
    /**
     * Null unless an interceptor supplied a mock. When set, it is already QMF-framed like a real
     * response.
     */
    private byte[] mMockResponse;

    /**
     * 是否使用gzip
     */
    public boolean useGzip;

    public byte[] getPackageByte() {
        return mPackageBytes;
    }

    public void setPackageByte(byte[] packageBytes) {
        this.mPackageBytes = packageBytes;
    }

    public RequestHead getRequestHead() {
        return mRequestHead;
    }

    public void setRequestHead(RequestHead requestHead) {
        this.mRequestHead = requestHead;
    }

    public byte[] getMockResponse() {
        return mMockResponse;
    }

    public void setMockResponse(byte[] mockResponse) {
        this.mMockResponse = mockResponse;
    }
}
