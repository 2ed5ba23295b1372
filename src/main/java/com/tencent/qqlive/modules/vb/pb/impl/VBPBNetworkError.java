/*
 * Mutable holder describing a network failure: a numeric code, a description, the causing
 * throwable and a string code type. It is built either empty or from code, description and
 * throwable, and then adjusted through setters.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

/**
 * 网络错误
 */
public class VBPBNetworkError {
    private int mErrorCode;
    private String mErrorDesc;
    private Throwable mThrowable;

    /**
     * Neither constructor sets this, so it stays null until setErrorCodeType is called.
     */
    private String mErrorCodeType;

    /**
     * Leaves the code at 0 and all references null.
     */
    public VBPBNetworkError() {
    }

    /**
     * 网络错误
     * @param errorCode 错误码
     * @param errorDesc 错误描述
     * @param throwable 错误信息
     */
    public VBPBNetworkError(int errorCode, String errorDesc, Throwable throwable) {
        this.mErrorCode = errorCode;
        this.mErrorDesc = errorDesc;
        this.mThrowable = throwable;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public void setThrowable(Throwable throwable) {
        this.mThrowable = throwable;
    }

    public String getErrorDesc() {
        return mErrorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.mErrorDesc = errorDesc;
    }

    public void setErrorCodeType(String errorCodeType) {
        this.mErrorCodeType = errorCodeType;
    }

    public String getErrorCodeType() {
        return mErrorCodeType;
    }
}
