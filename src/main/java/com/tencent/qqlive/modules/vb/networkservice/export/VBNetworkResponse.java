/*
 * Network result handed back to callers: raw body bytes, response headers, and two report objects,
 * one from the network layer and one from the transport layer. Each field starts null and is
 * filled through its setter.
 */
package com.tencent.qqlive.modules.vb.networkservice.export;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportReportInfo;

import java.util.List;
import java.util.Map;

/**
 * 返回给业务层的网络返回的数据结构
 */
public class VBNetworkResponse {

    private byte[] mResponseBytes;
    private VBNetworkReportInfo mNetworkReportInfo;
    private VBTransportReportInfo mTransportReportInfo;
    private Map<String, List<String>> mResponseHeaders;

    public byte[] getResponseBytes() {
        return mResponseBytes;
    }

    public void setResponseBytes(byte[] responseBytes) {
        // Stores the array itself; no copy is made.
        this.mResponseBytes = responseBytes;
    }

    public VBNetworkReportInfo getNetworkReportInfo() {
        return mNetworkReportInfo;
    }

    public void setNetworkReportInfo(VBNetworkReportInfo networkReportInfo) {
        this.mNetworkReportInfo = networkReportInfo;
    }

    public VBTransportReportInfo getTransportReportInfo() {
        return mTransportReportInfo;
    }

    public void setTransportReportInfo(VBTransportReportInfo transportReportInfo) {
        this.mTransportReportInfo = transportReportInfo;
    }

    public void setResponseHeaders(Map<String, List<String>> headers) {
        // Maps a header name to a list of values; the map is stored as given.
        this.mResponseHeaders = headers;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return mResponseHeaders;
    }
}
