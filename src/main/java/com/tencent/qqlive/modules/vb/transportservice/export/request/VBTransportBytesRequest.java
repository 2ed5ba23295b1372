/*
 * Request whose body is a byte array. The flag starts false, and its setter returns this so calls
 * can be chained.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.request;

public class VBTransportBytesRequest extends VBTransportBaseRequest<byte[]> {
    /** 为 true 时响应体不读出，原始 okhttp 响应交给调用方 */
    private boolean mIsReturnOriginalResponse;

    public boolean isReturnOriginalResponse() {
        return mIsReturnOriginalResponse;
    }

    public VBTransportBytesRequest setReturnOriginalResponse(boolean returnOriginalResponse) {
        mIsReturnOriginalResponse = returnOriginalResponse;
        return this;
    }
}
