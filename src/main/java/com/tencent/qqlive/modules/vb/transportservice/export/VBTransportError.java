/*
 * Plain holder for the details of a failed network request: a numeric code, whether the failure
 * happened while connecting, a description, the cause and a code type; all but the code type come
 * through the constructor, and every field can be changed afterwards through its setter.
 */
package com.tencent.qqlive.modules.vb.transportservice.export;

/**
 * 网络请求错误信息外部传递类
 */
public class VBTransportError {
    private int mErrorCode;

    private boolean mIsConnectError;
    private String mErrorDesc;
    private Throwable mThrowable;
    /**
     * Not taken by the constructor, so it stays null until setErrorCodeType is called.
     */
    private String mErrorCodeType;

    /**
     * Stores the given values as they are; a null desc or throwable is kept as null.
     */
    public VBTransportError(int code, boolean isConnectError, String desc, Throwable throwable) {
        mErrorCode = code;
        mIsConnectError = isConnectError;
        mErrorDesc = desc;
        mThrowable = throwable;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public String getErrorDesc() {
        return mErrorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        mErrorDesc = errorDesc;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public void setThrowable(Throwable throwable) {
        mThrowable = throwable;
    }

    public boolean isConnectError() {
        return mIsConnectError;
    }

    public void setConnectError(boolean connectError) {
        mIsConnectError = connectError;
    }

    public String getErrorCodeType() {
        return mErrorCodeType;
    }

    public void setErrorCodeType(String errorCodeType) {
        mErrorCodeType = errorCodeType;
    }
}
