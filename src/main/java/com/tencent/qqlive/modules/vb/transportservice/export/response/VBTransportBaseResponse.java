/*
 * Generic response holder carrying the request id, a typed payload, report info and the response
 * headers. Setters return this so they can be chained, and any field that was never set stays at 0
 * or null.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.response;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportReportInfo;

import java.util.List;
import java.util.Map;

/**
 * 事务响应基类
 */
public class VBTransportBaseResponse<D> {
    private long mRequestId;
    private D mData;
    private VBTransportReportInfo mReportInfo;
    /**
     * Header names map to every value received for them; the map is stored as passed in.
     */
    private Map<String, List<String>> mResponseHeaders;

    public long getRequestId() {
        return mRequestId;
    }

    public D getData() {
        return mData;
    }

    public VBTransportReportInfo getReportInfo() {
        return mReportInfo;
    }

    public VBTransportBaseResponse<D> setRequestId(long requestId) {
        mRequestId = requestId;
        return this;
    }

    public VBTransportBaseResponse<D> setData(D data) {
        mData = data;
        return this;
    }

    public VBTransportBaseResponse<D> setReportInfo(VBTransportReportInfo reportInfo) {
        mReportInfo = reportInfo;
        return this;
    }

    public VBTransportBaseResponse<D> setResponseHeaders(Map<String, List<String>> responseHeaders) {
        this.mResponseHeaders = responseHeaders;
        return this;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return mResponseHeaders;
    }
}
