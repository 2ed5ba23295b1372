/*
 * Carries the outcome of packaging: the final QMF-framed request bytes and the request head built
 * along the way, both filled in by VBJCEPackageImpl.packageRequest.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.ona.protocol.jce.RequestHead;

public class VBJCEPackageStructResult {

    /** 打包好的请求。 */
    private byte[] mPackageBytes;
    /** 请求头信息。 */
    private RequestHead mRequestHead;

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
}
