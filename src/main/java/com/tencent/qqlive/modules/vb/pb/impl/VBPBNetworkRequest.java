/*
 * Mutable description of one outgoing network request: id, domain, URL, cmd, tag, payload bytes,
 * four timeouts, retry and cellular flags, protocol type, trace-report settings and a request
 * mark. Every setter returns this, so a request can be built in one chained expression. Fields
 * never set keep these defaults: retry on, cellular off, HTTP protocol, trace report off, timeouts
 * 0.0, id 0, and null strings, map and bytes.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.tencent.qqlive.modules.vb.pb.export.VBPBProtocolType;

import java.util.Map;

/**
 * 网络请求描述信息
 */
public class VBPBNetworkRequest {

    /**
     * 请求ID
     */
    private int mRequestId;

    /**
     * 请求协议的域名
     */
    private String mDomain;

    /**
     * 请求协议的地址
     */
    private String mUrl;

    /**
     * 请求协议cmd
     */
    private String mCmd;

    /**
     * 请求tag
     */
    private String mTag;

    /**
     * 请求data
     */
    private byte[] mRequestBytes;

    /**
     * 建连超时
     */
    private double mConnTimeOut;

    /**
     * 读超时
     */
    private double mReadTimeOut;

    /**
     * 写超时
     */
    private double mWriteTimeOut;

    /**
     * DNS超时
     */
    private double mDNSTimeOut;

    /**
     * 重试配置
     */
    private boolean isRetryEnable = true;

    /**
     * 尝试使用蜂窝网络
     */
    private boolean isTryUseCellularNetwork = false;

    /**
     * 协议类型
     */
    private VBPBProtocolType mProtocolType = VBPBProtocolType.HTTP;

    /**
     * 是否命中链路上报
     */
    private boolean mHitTraceReport = false;

    /**
     * 自定义上报参数
     */
    private Map<String, String> mCustomTraceMap;

    /**
     * Set only through setRequestMark; neither constructor touches it, so it is null by default.
     */
    private String mRequestMark;

    public VBPBNetworkRequest() {

    }

    /**
     * Sets only id, payload and tag. For example, new VBPBNetworkRequest(7, bytes, "t") still has
     * domain, URL and cmd null, retry true and protocol HTTP.
     */
    public VBPBNetworkRequest(int requestId, byte[] requestBytes, String tag) {
        this.mRequestId = requestId;
        this.mRequestBytes = requestBytes;
        this.mTag = tag;
    }

    public boolean isHitTraceReport() {
        return mHitTraceReport;
    }

    /**
     * Off unless set; together with the custom trace map, this only travels with the request, and
     * nothing here reads it.
     */
    public VBPBNetworkRequest setHitTraceReport(boolean hitTraceReport) {
        this.mHitTraceReport = hitTraceReport;
        return this;
    }

    public Map<String, String> getCustomTraceMap() {
        return mCustomTraceMap;
    }

    /**
     * Keeps the caller's map itself, so later changes to that map show through getCustomTraceMap.
     */
    public VBPBNetworkRequest setCustomTraceMap(Map<String, String> customTraceMap) {
        this.mCustomTraceMap = customTraceMap;
        return this;
    }

    public byte[] getRequestBytes() {
        return mRequestBytes;
    }

    /**
     * Stores the caller's array reference, not a copy, so changing the array after this call
     * changes the payload that is sent.
     */
    public VBPBNetworkRequest setRequestBytes(byte[] requestBytes) {
        this.mRequestBytes = requestBytes;
        return this;
    }

    public int getRequestId() {
        return mRequestId;
    }

    /**
     * The id is not checked for uniqueness here, and 0 is the default when unset.
     */
    public VBPBNetworkRequest setRequestId(int requestId) {
        this.mRequestId = requestId;
        return this;
    }

    public String getDomain() {
        return mDomain;
    }

    public VBPBNetworkRequest setDomain(String domain) {
        this.mDomain = domain;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public VBPBNetworkRequest setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    public String getCmd() {
        return mCmd;
    }

    public VBPBNetworkRequest setCmd(String cmd) {
        this.mCmd = cmd;
        return this;
    }

    public String getTag() {
        return mTag;
    }

    public VBPBNetworkRequest setTag(String tag) {
        this.mTag = tag;
        return this;
    }

    /**
     * All four timeouts default to 0.0 unless set. This class checks no range, so a zero or
     * negative value reaches the network layer unchanged.
     */
    public double getConnTimeOut() {
        return mConnTimeOut;
    }

    public double getReadTimeOut() {
        return mReadTimeOut;
    }

    public double getWriteTimeOut() {
        return mWriteTimeOut;
    }

    public double getDNSTimeOut() {
        return mDNSTimeOut;
    }

    public VBPBNetworkRequest setConnTimeOut(double connTimeOut) {
        this.mConnTimeOut = connTimeOut;
        return this;
    }

    public VBPBNetworkRequest setReadTimeOut(double readTimeOut) {
        this.mReadTimeOut = readTimeOut;
        return this;
    }

    public VBPBNetworkRequest setDNSTimeOut(double dnsTimeOut) {
        this.mDNSTimeOut = dnsTimeOut;
        return this;
    }

    public VBPBNetworkRequest setWriteTimeOut(double writeTimeOut) {
        this.mWriteTimeOut = writeTimeOut;
        return this;
    }

    public boolean isRetryEnable() {
        return isRetryEnable;
    }

    /**
     * Retry is on by default, so it must be turned off explicitly.
     */
    public VBPBNetworkRequest setRetryEnable(boolean retryEnable) {
        isRetryEnable = retryEnable;
        return this;
    }

    public boolean isTryUseCellularNetwork() {
        return isTryUseCellularNetwork;
    }

    /**
     * Cellular use is off by default.
     */
    public VBPBNetworkRequest setTryUseCellularNetwork(boolean tryUseCellularNetwork) {
        isTryUseCellularNetwork = tryUseCellularNetwork;
        return this;
    }

    public VBPBProtocolType getProtocolType() {
        return mProtocolType;
    }

    /**
     * Accepts null, which overwrites the HTTP default; getProtocolType then returns null.
     */
    public VBPBNetworkRequest setProtocolType(VBPBProtocolType protocolType) {
        this.mProtocolType = protocolType;
        return this;
    }

    public String getRequestMark() {
        return mRequestMark;
    }

    public VBPBNetworkRequest setRequestMark(String requestMark) {
        this.mRequestMark = requestMark;
        return this;
    }


}
