/*
 * Holds one decoded frame: the response head, a result code and the body bytes left after the head
 * is removed. An unset result code reads 0.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.ona.protocol.jce.ResponseHead;

/**
 * 解包帧返回结果
 */
public class VBJCEUnPackageFrameResult {
    //包头
    private ResponseHead mResponseHeader;

    //结果码
    private int mResultCode;

    //去除包头之后的二进制
    private byte[] mResponseBytes;

    public ResponseHead getResponseHeader() {
        return mResponseHeader;
    }

    public void setResponseHeader(ResponseHead responseHeader) {
        this.mResponseHeader = responseHeader;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public void setResultCode(int resultCode) {
        this.mResultCode = resultCode;
    }

    public byte[] getResponseBytes() {
        return mResponseBytes;
    }

    public void setResponseBytes(byte[] responseBytes) {
        this.mResponseBytes = responseBytes;
    }

}
