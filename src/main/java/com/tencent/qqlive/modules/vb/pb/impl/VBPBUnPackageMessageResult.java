/*
 * Mutable holder for the outcome of unpacking one response into a typed message T. On failure it
 * carries a result code, error type, message and throwable. Otherwise it carries the decoded
 * response with its ResponseHead, trans info and block interval. VBPBUnPackageResult holds raw
 * response bytes, while this class holds the decoded T; the two share several fields with matching
 * names and types.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.tencent.qqlive.protocol.vb.pb.ResponseHead;

import java.util.Map;

import okio.ByteString;

/**
 * 拆包的最终结果：响应消息或错误
 */
public class VBPBUnPackageMessageResult<T> {
    /**
     * Defaults to 0 until setResultCode runs. No setter here checks that this code agrees with the
     * response or error fields.
     */
    private int mResultCode;
    private String mErrorCodeType;
    private String mErrMsg;
    private Throwable mThrowable;
    private T mResponse;
    private ResponseHead mResponseHead;
    /**
     * Keyed by name with raw ByteString values. The setter stores the map it is given, so later
     * changes to that map show through the getter.
     */
    private Map<String, ByteString> mTransInfo;
    /**
     * Defaults to 0 when no stage sets it.
     */
    private int mBlockIntervalTime;

    public int getResultCode() {
        return mResultCode;
    }

    public void setResultCode(int resultCode) {
        mResultCode = resultCode;
    }

    public String getErrorCodeType() {
        return mErrorCodeType;
    }

    public void setErrorCodeType(String errorCodeType) {
        mErrorCodeType = errorCodeType;
    }

    public String getErrMsg() {
        return mErrMsg;
    }

    public void setErrMsg(String errMsg) {
        mErrMsg = errMsg;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public void setThrowable(Throwable throwable) {
        mThrowable = throwable;
    }

    public T getResponse() {
        return mResponse;
    }

    public void setResponse(T response) {
        mResponse = response;
    }

    public ResponseHead getResponseHead() {
        return mResponseHead;
    }

    public void setResponseHead(ResponseHead responseHead) {
        mResponseHead = responseHead;
    }

    public Map<String, ByteString> getTransInfo() {
        return mTransInfo;
    }

    public void setTransInfo(Map<String, ByteString> transInfo) {
        mTransInfo = transInfo;
    }

    public int getBlockIntervalTime() {
        return mBlockIntervalTime;
    }

    public void setBlockIntervalTime(int blockIntervalTime) {
        mBlockIntervalTime = blockIntervalTime;
    }
}
