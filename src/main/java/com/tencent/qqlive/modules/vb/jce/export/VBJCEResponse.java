/*
 * Carries one request's outcome: error code, decoded response struct, response head and failure
 * cause. Nothing is checked or linked, so the error code starts at 0 and the rest stay null until
 * set. A given error code does not imply that a struct or throwable is present.
 */
package com.tencent.qqlive.modules.vb.jce.export;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.ona.protocol.jce.ResponseHead;

/**
 * 请求回包封装类。
 *
 */
public class VBJCEResponse<T extends JceStruct> {

    private int mErrorCode;
    private T mResponseStruct;
    private ResponseHead mResponseHead;
    private Throwable mThrowable;

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public T getResponseStruct() {
        return mResponseStruct;
    }

    public void setResponseStruct(T responseStruct) {
        this.mResponseStruct = responseStruct;
    }

    public ResponseHead getResponseHead() {
        return mResponseHead;
    }

    public void setResponseHead(ResponseHead responseHead) {
        this.mResponseHead = responseHead;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public void setThrowable(Throwable throwable) {
        this.mThrowable = throwable;
    }
}
