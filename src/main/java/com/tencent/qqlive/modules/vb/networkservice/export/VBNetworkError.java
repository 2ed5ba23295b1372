/*
 * Mutable record of a network failure: a numeric code, a description, a code type label and the
 * Throwable behind it. The no-argument constructor leaves the code at zero and the rest null, so
 * every field can be set later.
 */
package com.tencent.qqlive.modules.vb.networkservice.export;

/**
 * 错误信息的基类
 */
public class VBNetworkError {
    private int mErrorCode;
    private String mErrorDesc;
    private String mErrorCodeType;
    private Throwable mThrowable;

    public VBNetworkError() {
    }

    /**
     * Leaves the code type null; setErrorCodeType fills it.
     */
    public VBNetworkError(int errorCode, String errorDesc, Throwable throwable) {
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
        mErrorCodeType = errorCodeType;
    }

    public String getErrorCodeType() {
        return mErrorCodeType;
    }
}
