/*
 * Carries the outcome of unpacking a response into a JCE struct: head, struct, result code and
 * throwable. VBJCEStructPackage sets the code, struct and throwable, and VBJCETask copies them
 * into a VBJCEResponse. An unset result code reads 0, which VBJCETask treats as success.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.ona.protocol.jce.ResponseHead;

/**
 * 解包JceStruct返回结果
 */
public class VBJCEUnPackageStructResult<T extends JceStruct> {

    //包头
    private ResponseHead mResponseHeader;

    //返回data
    private T mResponseStruct;

    //结果码
    private int mResultCode;

    //异常
    private Throwable mThrowable;

    public ResponseHead getResponseHeader() {
        return mResponseHeader;
    }

    public void setResponseHeader(ResponseHead responseHeader) {
        this.mResponseHeader = responseHeader;
    }

    public T getResponse() {
        return mResponseStruct;
    }

    public void setResponse(T response) {
        this.mResponseStruct = response;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public void setResultCode(int resultCode) {
        this.mResultCode = resultCode;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public void setThrowable(Throwable throwable) {
        this.mThrowable = throwable;
    }

}
