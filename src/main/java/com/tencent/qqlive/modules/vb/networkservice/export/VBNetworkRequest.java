/*
 * Describes a request handed to the network layer: id, body bytes, tag, content type, domain, full
 * URL, method, four timeouts, retry and cellular flags, protocol and extra headers. Most setters
 * return the request itself so calls can be chained. Defaults are binary content, HTTP protocol,
 * retry on, cellular off and zero timeouts. The method stays null unless a constructor or setter
 * supplies it.
 */
package com.tencent.qqlive.modules.vb.networkservice.export;

import com.tencent.qqlive.modules.vb.networkservice.impl.VBRequestBodyContentType;

import java.util.List;
import java.util.Map;

/**
 * 网络请求的基类。
 */
public class VBNetworkRequest {

    /**
     * 请求的编号
     */
    private int mRequestId;
    /**
     * 请求的字节数据
     */
    private byte[] mRequestBytes;
    /**
     * 请求的tag
     */
    private String mTag;

    /**
     * 请求的内容类型
     */
    private VBRequestBodyContentType mContentType = VBRequestBodyContentType.BINARY;

    /**
     * 请求的域名
     */
    private String mDomain;

    /**
     * 请求的url，需要加上参数
     */
    private String mUrl;

    /**
     * 请求的方式
     */
    private VBNetworkMethod mMethod;

    /**
     * Timeouts are stored as given, with no range check, and default to zero.
     */
    private double mConnTimeOut;

    private double mReadTimeOut;

    private double mWriteTimeOut;

    private double mDNSTimeOut;

    private boolean isRetryEnable = true;

    private boolean isTryUseCellularNetwork = false;

    private VBNetworkProtocolType mProtocolType = VBNetworkProtocolType.HTTP;

    /**
     * Maps a header name to a list of values, so one name can carry several values; stays null
     * until set.
     */
    private Map<String, List<String>> mExtraMultiValueHeaders;

    public VBNetworkRequest() {

    }

    /**
     * Keeps the given byte array itself, not a copy, so later changes to that array show in the
     * request.
     */
    public VBNetworkRequest(int requestId, byte[] requestBytes, VBNetworkMethod method, String tag) {
        this.mRequestId = requestId;
        this.mRequestBytes = requestBytes;
        this.mMethod = method;
        this.mTag = tag;
    }

    /**
     * Same as the four-argument form but leaves the method null.
     */
    public VBNetworkRequest(int requestId, byte[] requestBytes, String tag) {
        this.mRequestId = requestId;
        this.mRequestBytes = requestBytes;
        this.mTag = tag;
    }

    public byte[] getRequestBytes() {
        return mRequestBytes;
    }

    /**
     * Returns this so setters can be chained.
     */
    public VBNetworkRequest setRequestBytes(byte[] requestBytes) {
        this.mRequestBytes = requestBytes;
        return this;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public VBNetworkRequest setRequestId(int requestId) {
        this.mRequestId = requestId;
        return this;
    }

    /**
     * network的transport是http和tcp都需要置入这个字段
     */
    public VBRequestBodyContentType getContentType() {
        return mContentType;
    }


    /**
     * Unlike most setters here this returns void, so it ends a chain.
     */
    public void setContentType(VBRequestBodyContentType contentType) {
        this.mContentType = contentType;
    }


    public String getDomain() {
        return mDomain;
    }

    public VBNetworkRequest setDomain(String domain) {
        this.mDomain = domain;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public VBNetworkRequest setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    public VBNetworkMethod getMethod() {
        return mMethod;
    }

    public VBNetworkRequest setMethod(VBNetworkMethod method) {
        this.mMethod = method;
        return this;
    }

    public String getTag() {
        return mTag;
    }

    public VBNetworkRequest setTag(String tag) {
        this.mTag = tag;
        return this;
    }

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

    /**
     * Only these setters change the timeouts; both constructors leave all four at zero.
     */
    public VBNetworkRequest setConnTimeOut(double connTimeOut) {
        this.mConnTimeOut = connTimeOut;
        return this;
    }

    public VBNetworkRequest setReadTimeOut(double readTimeOut) {
        this.mReadTimeOut = readTimeOut;
        return this;
    }

    public VBNetworkRequest setDNSTimeOut(double DNSTimeOut) {
        this.mDNSTimeOut = DNSTimeOut;
        return this;
    }

    public VBNetworkRequest setWriteTimeOut(double writeTimeOut) {
        this.mWriteTimeOut = writeTimeOut;
        return this;
    }

    public boolean isRetryEnable() {
        return isRetryEnable;
    }

    public VBNetworkRequest setRetryEnable(boolean retryEnable) {
        isRetryEnable = retryEnable;
        return this;
    }

    public boolean isTryUseCellularNetwork() {
        return isTryUseCellularNetwork;
    }

    public VBNetworkRequest setTryUseCellularNetwork(boolean tryUseCellularNetwork) {
        isTryUseCellularNetwork = tryUseCellularNetwork;
        return this;
    }

    public VBNetworkProtocolType getProtocolType() {
        return mProtocolType;
    }

    public VBNetworkRequest setProtocolType(VBNetworkProtocolType protocolType) {
        this.mProtocolType = protocolType;
        return this;
    }

    /**
     * 设置额外的头部数据。
     */
    public VBNetworkRequest setMultiValueHeaders(Map<String, List<String>> extraMultiValueHeaders) {
        // Stores the map itself, so later edits by the caller show through
        // getExtraMultiValueHeaders.
        this.mExtraMultiValueHeaders = extraMultiValueHeaders;
        return this;
    }

    public Map<String, List<String>> getExtraMultiValueHeaders() {
        return mExtraMultiValueHeaders;
    }
}
