/*
 * Carries the outcome of one transport request: its id, result code, protocol name, error text and
 * exception. Depending on the constructor used, it also holds either the raw response bytes or the
 * OkHttp Response. Fields are public and mutable, and none of the constructors here sets
 * mResponseHttpHeaders.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class VBTransportTaskResult {
    public long mRequestId;
    public int mResultCode;
    public byte[] mResponseBytes;
    public String mProtocolName;
    public String mErrorDesc;
    public Map<String, List<String>> mResponseHttpHeaders;
    public Exception mException;

    /**
     * Only the third constructor sets this, and that constructor leaves mResponseBytes null.
     */
    public Response mOriginalResponse;

    public VBTransportTaskResult(long requestId, int resultCode, byte[] responseBytes, String protocolName, String errorDesc, Exception exception) {
        mRequestId = requestId;
        mResultCode = resultCode;
        mResponseBytes = responseBytes;
        mProtocolName = protocolName;
        mErrorDesc = errorDesc;
        mException = exception;
    }

    /**
     * Error-only form, which leaves the bytes, the response and the protocol name null.
     */
    public VBTransportTaskResult(long requestId, int resultCode, String errorMsg, Exception exception) {
        mRequestId = requestId;
        mResultCode = resultCode;
        mErrorDesc = errorMsg;
        mException = exception;
    }

    public VBTransportTaskResult(long requestId, int resultCode, Response originalResponse, String protocolName, String errorDesc, Exception exception) {
        mRequestId = requestId;
        mResultCode = resultCode;
        mOriginalResponse = originalResponse;
        mProtocolName = protocolName;
        mErrorDesc = errorDesc;
        mException = exception;
    }
}
