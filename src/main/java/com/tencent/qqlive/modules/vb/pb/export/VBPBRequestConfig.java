/*
 * Holds the settings for one protobuf request as a mutable bean. Every setter returns this, so
 * calls can be chained, for example new VBPBRequestConfig().setDomain(d).setRetryEnable(false).
 * Unless set, the data type is DEF, the protocol is HTTP, retry is enabled, the four timeouts are
 * 0.0, the empty-response flag and the cellular flag are false, and all maps, strings and the
 * interceptor are null. No setter checks its value, so null or negative input is stored as given.
 */
package com.tencent.qqlive.modules.vb.pb.export;

import java.util.Map;

/**
 * @brief pb request config
 */
public class VBPBRequestConfig {
    /**
     * The three auto-retry flag values are distinct ints, 0, 1 and 2, and no field in this class
     * holds one of them.
     */
    public static final int AUTO_RETRY_FLAG_NOT_RETRY = 0;
    public static final int AUTO_RETRY_FLAG_PLATFORM_ERROR = 1;
    public static final int AUTO_RETRY_FLAG_BUSSINESS_ERROR = 2;
    /**
     * Defaults to false until setResponseEmptyAllowed(true) is called.
     */
    private boolean isResponseEmptyAllowed;
    private VBPBDataType mPbDataType = VBPBDataType.DEF;
    /**
     * Each timeout stays 0.0 until its setter is called.
     */
    private double mConnTimeOut;
    private double mReadTimeOut;
    private double mWriteTimeOut;
    private double mDNSTimeOut;
    /**
     * Starts true, so a request has retry on unless the caller calls setRetryEnable(false).
     */
    private boolean isRetryEnable = true;
    /**
     * The map setters store the caller's map reference as given, so later changes the caller makes
     * to that map are seen through the getters.
     */
    private Map<String, String> mExtraDataMap;
    private Map<String, String> mCustomTraceMap;
    private Map<String, String> mPageParams;
    private Map<String, String> mHttpHeaderMap;
    private String mDomain;
    private String mUrl;
    private boolean mIsTryUseCellularNetwork;
    /**
     * HTTP is the protocol used when setProtocolType is never called.
     */
    private VBPBProtocolType mProtocolType = VBPBProtocolType.HTTP;
    private IVBPBRequestInterceptor mRequestInterceptor;
    private String mScene;

    public boolean isResponseEmptyAllowed() {
        return isResponseEmptyAllowed;
    }

    public VBPBRequestConfig setResponseEmptyAllowed(boolean responseEmptyAllowed) {
        isResponseEmptyAllowed = responseEmptyAllowed;
        return this;
    }

    public VBPBRequestConfig setDomain(String domain) {
        this.mDomain = domain;
        return this;
    }

    public String getDomain() {
        return mDomain;
    }

    /**
     * direct request url
     */
    public VBPBRequestConfig setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    /**
     * get direct request url
     */
    public String getUrl() {
        return mUrl;
    }

    public VBPBRequestConfig setPBDataType(VBPBDataType pbDataType) {
        this.mPbDataType = pbDataType;
        return this;
    }

    public VBPBDataType getPBDataType() {
        return mPbDataType;
    }

    public double getConnTimeOut() {
        return mConnTimeOut;
    }

    public VBPBRequestConfig setConnTimeOut(double connTimeOut) {
        this.mConnTimeOut = connTimeOut;
        return this;
    }

    public double getReadTimeOut() {
        return mReadTimeOut;
    }

    public VBPBRequestConfig setReadTimeOut(double readTimeOut) {
        this.mReadTimeOut = readTimeOut;
        return this;
    }

    public double getWriteTimeOut() {
        return mWriteTimeOut;
    }

    public VBPBRequestConfig setWriteTimeOut(double writeTimeOut) {
        this.mWriteTimeOut = writeTimeOut;
        return this;
    }

    public double getDNSTimeOut() {
        return mDNSTimeOut;
    }

    public VBPBRequestConfig setDNSTimeOut(double DNSTimeOut) {
        this.mDNSTimeOut = DNSTimeOut;
        return this;
    }

    public boolean isRetryEnable() {
        return isRetryEnable;
    }

    public VBPBRequestConfig setRetryEnable(boolean retryEnable) {
        isRetryEnable = retryEnable;
        return this;
    }

    public Map<String, String> getExtraDataMap() {
        return mExtraDataMap;
    }


    /**
     * set extra data
     */
    public VBPBRequestConfig setExtraDataMap(Map<String, String> extraDataMap) {
        this.mExtraDataMap = extraDataMap;
        return this;
    }

    public Map<String, String> getCustomTraceMap() {
        return mCustomTraceMap;
    }

    /**
     * set custom trace data
     */
    public VBPBRequestConfig setCustomTraceMap(Map<String, String> customTraceMap) {
        mCustomTraceMap = customTraceMap;
        return this;
    }


    /**
     * 透传字段
     */
    public Map<String, String> getPageParams() {
        return mPageParams;
    }

    /**
     * 透传字段
     */
    public VBPBRequestConfig setPageParams(Map<String, String> pageParams) {
        this.mPageParams = pageParams;
        return this;
    }

    public Map<String, String> getHttpHeaderMap() {
        return mHttpHeaderMap;
    }

    public VBPBRequestConfig setHttpHeaderMap(Map<String, String> httpHeaderMap) {
        this.mHttpHeaderMap = httpHeaderMap;
        return this;
    }

    public VBPBRequestConfig setTryUseCellularNetwork(boolean tryUseCellularNetwork) {
        this.mIsTryUseCellularNetwork = tryUseCellularNetwork;
        return this;
    }

    /**
     * Reads the flag stored by setTryUseCellularNetwork; it is false unless that setter was called
     * with true.
     */
    public boolean getTryUseCellularNetwork() {
        return mIsTryUseCellularNetwork;
    }

    public VBPBProtocolType getProtocolType() {
        return mProtocolType;
    }

    public VBPBRequestConfig setProtocolType(VBPBProtocolType protocolType) {
        this.mProtocolType = protocolType;
        return this;
    }

    public VBPBRequestConfig setRequestInterceptor(IVBPBRequestInterceptor requestInterceptor) {
        this.mRequestInterceptor = requestInterceptor;
        return this;
    }

    public IVBPBRequestInterceptor getRequestInterceptor() {
        return mRequestInterceptor;
    }

    public String getScene() {
        return mScene;
    }

    public VBPBRequestConfig setScene(String scene) {
        mScene = scene;
        return this;
    }
}
