/*
 * Mutable holder for one network reply: the raw response bytes, report data from the network
 * library, and report data from the transport layer. All three start null and are filled through
 * setters.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

/**
 * 网络应答描述信息
 */
public class VBPBNetworkResponse {

    /**
     * 应答数据
     */
    private byte[] mResponseBytes;

    /**
     * 网络库上报的数据
     */
    private VBPBNetworkReportInfo mNetworkReportInfo;

    /**
     * 传输层上报的数据
     */
    private VBPBTransportReportInfo mTransportReportInfo;

    public byte[] getResponseBytes() {
        return mResponseBytes;
    }

    /**
     * Keeps the given array itself. A null or empty body passed on to
     * VBPBMessagePackage.parseResponseMessage yields code -1001.
     */
    public void setResponseBytes(byte[] responseBytes) {
        this.mResponseBytes = responseBytes;
    }

    public VBPBNetworkReportInfo getNetworkReportInfo() {
        return mNetworkReportInfo;
    }

    /**
     * May stay null if the network library reports nothing, so readers should check before use.
     */
    public void setNetworkReportInfo(VBPBNetworkReportInfo networkReportInfo) {
        this.mNetworkReportInfo = networkReportInfo;
    }

    public VBPBTransportReportInfo getTransportReportInfo() {
        return mTransportReportInfo;
    }

    public void setTransportReportInfo(VBPBTransportReportInfo transportReportInfo) {
        this.mTransportReportInfo = transportReportInfo;
    }
}
