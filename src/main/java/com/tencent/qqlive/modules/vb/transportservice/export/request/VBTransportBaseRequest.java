/*
 * Generic base for a transport request carrying a payload of type D, plus the settings a sender
 * needs: request id, preferred IP, address, method, timeouts, tag, headers and flags. Every setter
 * stores its value and returns this, so a caller can chain calls to configure one request. The
 * constructor selects HTTP as the protocol and turns retry and connection reuse on. The method
 * defaults to POST and the strings to empty. The two header maps start null, and isHeaderValid and
 * isExtraHeadersValid let a reader check whether either map holds entries before using it. Nothing
 * validates timeouts or addresses here.
 */
package com.tencent.qqlive.modules.vb.transportservice.export.request;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportMethod;
import com.tencent.qqlive.modules.vb.transportservice.impl.VBTransportProtocolType;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 网络请求基类
 *
 * VBTransportBaseRequest中不应该存在依赖OkHttp相关的接口，否则会导致 vb_transportservice
 * 模块对OkHttp产生依赖，从而导致必须要跟随有OkHttp依赖才能使用
 */
public abstract class VBTransportBaseRequest<D> {

    //请求id
    private long mRequestId;

    //优选ip
    private String mIp = "";

    //完整的http/https请求
    private String mAddress = "";

    //请求的方法
    private VBTransportMethod mMethod = VBTransportMethod.POST;

    //请求数据
    private D mData;

    //连接超时时间
    private double mConnTimeOut;

    //read超时时间
    private double mReadTimeOut;

    //write超时时间
    private double mWriteTimeOut;

    //dns超时时间
    private double mDNSTimeOut;

    //请求的 Tag
    private String mTag = "";

    //是否允许重试
    private boolean isRetryEnable;

    //是否复用连接
    private boolean isConnReuseEnable;
    //请求的头
    private Map<String, String> mHeader;
    //额外的请求头
    private Map<String, List<String>> mExtraHeaders;

    /**
     * Starts false, so a request counts as synchronous until setAsyncRequest(true) is called.
     */
    private boolean isAsyncRequest;
    // 是否允许请求时，尝试使用移动网络走，默认为false
    private boolean isTryUseCellularNetwork;

    /**
     * Only the constructor sets the default, HTTP; passing null to setProtocolType stores null.
     */
    private VBTransportProtocolType mProtocolType;

    /**
     * Retry and connection reuse start enabled here, while async mode and cellular use keep Java's
     * false default.
     */
    public VBTransportBaseRequest() {
        mProtocolType = VBTransportProtocolType.HTTP;
        isRetryEnable = true;
        isConnReuseEnable = true;
    }

    public boolean isRetryEnable() {
        return isRetryEnable;
    }

    public long getRequestId() {
        return mRequestId;
    }

    public String getIp() {
        return mIp;
    }

    public String getAddress() {
        return mAddress;
    }

    public VBTransportMethod getMethod() {
        return mMethod;
    }

    public D getData() {
        return mData;
    }

    /**
     * Timeouts start at 0.0 until set, and no range check is applied to them.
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

    public String getTag() {
        return mTag;
    }

    public boolean isConnReuseEnable() {
        return isConnReuseEnable;
    }

    public Map<String, String> getHeader() {
        return mHeader;
    }

    public Map<String, List<String>> getExtraHeaders() {
        return mExtraHeaders;
    }

    /**
     * Returns this so it can be chained, for example
     * setAddress(url).setRetryEnable(false).setTag(tag).
     */
    public VBTransportBaseRequest<D> setRetryEnable(boolean retryEnable) {
        isRetryEnable = retryEnable;
        return this;
    }

    public VBTransportBaseRequest<D> setConnReuseEnable(boolean connReuseEnable) {
        isConnReuseEnable = connReuseEnable;
        return this;
    }

    public VBTransportBaseRequest<D> setTag(String tag) {
        mTag = tag;
        return this;
    }

    public VBTransportBaseRequest<D> setRequestId(long requestId) {
        mRequestId = requestId;
        return this;
    }

    public VBTransportBaseRequest<D> setIp(String ip) {
        mIp = ip;
        return this;
    }

    public VBTransportBaseRequest<D> setAddress(String address) {
        mAddress = address;
        return this;
    }

    /**
     * A null argument replaces the POST default with null; no fallback is applied.
     */
    public VBTransportBaseRequest<D> setMethod(VBTransportMethod method) {
        mMethod = method;
        return this;
    }

    /**
     * Stores the payload reference as given, and null is accepted.
     */
    public VBTransportBaseRequest<D> setData(D data) {
        mData = data;
        return this;
    }

    public VBTransportBaseRequest<D> setConnTimeOut(double connTimeOut) {
        mConnTimeOut = connTimeOut;
        return this;
    }

    public VBTransportBaseRequest<D> setReadTimeOut(double readTimeOut) {
        mReadTimeOut = readTimeOut;
        return this;
    }

    public VBTransportBaseRequest<D> setDNSTimeOut(double DNSTimeOut) {
        mDNSTimeOut = DNSTimeOut;
        return this;
    }

    public VBTransportBaseRequest<D> setWriteTimeOut(double writeTimeOut) {
        mWriteTimeOut = writeTimeOut;
        return this;
    }

    /**
     * The map is kept by reference, so later changes made by the caller are seen by this request.
     */
    public VBTransportBaseRequest<D> setHeader(Map<String, String> header) {
        mHeader = header;
        return this;
    }

    /**
     * False for both a null map and an empty one, so one check covers both cases before iterating.
     */
    public boolean isHeaderValid() {
        return mHeader != null && mHeader.size() > 0;
    }

    public VBTransportBaseRequest<D> setExtraHeaders(Map<String, List<String>> extraHeaders) {
        mExtraHeaders = extraHeaders;
        return this;
    }

    /**
     * Same rule for the multi-value header map: null or size 0 gives false.
     */
    public boolean isExtraHeadersValid() {
        return mExtraHeaders != null && mExtraHeaders.size() > 0;
    }

    public boolean isAsyncRequest() {
        return isAsyncRequest;
    }

    public VBTransportBaseRequest<D> setAsyncRequest(boolean asyncRequest) {
        isAsyncRequest = asyncRequest;
        return this;
    }

    public boolean isTryUseCellularNetwork() {
        return isTryUseCellularNetwork;
    }

    /**
     * Stores the flag only; nothing here checks whether a cellular network exists.
     */
    public VBTransportBaseRequest<D> setTryUseCellularNetwork(boolean tryUseCellularNetwork) {
        isTryUseCellularNetwork = tryUseCellularNetwork;
        return this;
    }

    public VBTransportProtocolType getProtocolType() {
        return mProtocolType;
    }

    public VBTransportBaseRequest<D> setProtocolType(VBTransportProtocolType protocolType) {
        mProtocolType = protocolType;
        return this;
    }
}
