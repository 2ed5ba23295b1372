/*
 * Carries the result of one protobuf call: the decoded message of type T, the response head, an
 * error code, an error message, a throwable and an optional error-code type. The type and the code
 * are joined into one display string by getPresentErrorCode.
 */
package com.tencent.qqlive.modules.vb.pb.export;

import android.text.TextUtils;

import com.squareup.wire.Message;
import com.tencent.qqlive.protocol.vb.pb.ResponseHead;

/**
 * @brief PB返回实体
 */
public class VBPBResponse<T extends Message> {
    /**
     * Defaults to 0 until setErrorCode is called.
     */
    private int mErrorCode;
    private T mResponseMessage;
    private ResponseHead mResponseHead;
    private Throwable mThrowable;
    private String mErrMsg;
    private String mErrorCodeType;

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public T getResponseMessage() {
        return mResponseMessage;
    }

    public void setResponseMessage(T responseMessage) {
        this.mResponseMessage = responseMessage;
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
        mThrowable = throwable;
    }

    public void setErrMsg(String errMsg) {
        mErrMsg = errMsg;
    }

    public String getErrMsg() {
        return mErrMsg;
    }

    /**
     * 设置错误码类型
     */
    public void setErrorCodeType(String errorCodeType) {
        mErrorCodeType = errorCodeType;
    }

    /**
     * 获取错误码类型
     */
    public String getErrorCodeType() {
        return mErrorCodeType;
    }

    /**
     * 获取展示的错误码
     */
    public String getPresentErrorCode() {
        // With a type, the type and the code are joined by a slash: type "biz" and code 1001 give
        // "biz/1001". A null or empty type gives just "1001".
        if (!TextUtils.isEmpty(mErrorCodeType)) {
            return mErrorCodeType + "/" + mErrorCode;
        }

        return mErrorCode + "";
    }
}
