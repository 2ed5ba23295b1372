/*
 * A mutable per-request record of transport metrics: target host, network and protocol details,
 * error data, retry count, per-phase durations, raw timestamps and QUIC statistics. Every value is
 * stored and returned exactly as given, with no validation or derivation. Keeping related values
 * such as durations and timestamps consistent is up to the callers that fill them. Numeric fields
 * start at 0, except the signal level, which the constructor sets to -1.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import java.util.Map;

/**
 * @ClassName VBPBTransportReportInfo
 */
public class VBPBTransportReportInfo {

    /* 发送请求域名 */
    private String mRequestDomain;
    /* 发送请求Ip */
    private String mRequestIp;
    /* 信号强度值 */
    private long mSignalStrengthLevel;

    /* 当前Http版本 */
    private String mHttpVersion;
    /**
     * Defaults to false until setIsHttps is called.
     */
    private boolean mIsHttps;
    /**
     * Starts at 0 and is not tied to mErrorMessage; either can be set without the other.
     */
    private int mErrorCode;
    private String mErrorMessage;
    /* 重试次数 */
    private long  mRetryTimes;
    /* 请求耗时 */
    private long mRequestTimeSpent;
    /* 响应耗时 */
    private long mResponseTimeSpent;
    /* 调用耗时 */
    private long mCallTimeSpent;
    /* dns耗时 */
    private long mDnsTimeSpent;
    /* TCP建立连接耗时 */
    private long mSocketConnTimeSpent;
    /* TLS建立连接耗时 */
    private long mTlsConnTimeSpent;
    /* rtt耗时 */
    private long mRttTimeSpent;

    /* 队列等待耗时 */
    private long mQueueUpTimeSpent;
    /* 真正的网络请求耗时 */
    private long mRealCallTimeSpent;
    /* 真正的发包时间戳 */
    private long mRealSendTimeStamp;
    /* 真正的收包开始时间戳 */
    private long mRealReceiveStartTimeStamp;
    /* 真正的收包结束时间戳 */
    private long mRealReceiveEndTimeStamp;

    /* QUIC统计信息 */
    private Map<String, String> mQUICStatInfo;

    /**
     * Stored independently of mCallTimeSpent; nothing here computes one from the other.
     */
    private long mCallStartTs;
    private long mCallEndTs;

    public VBPBTransportReportInfo() {
        // Starts at -1 rather than 0, so a -1 reading means the level was never set or was
        // explicitly set to -1.
        this.mSignalStrengthLevel = -1;
        // These three strings start as "" so their getters return non-null until a setter is
        // passed null.
        this.mRequestDomain = "";
        this.mRequestIp = "";
        this.mHttpVersion = "";
    }

    public long getRttTimeSpent() {
        return mRttTimeSpent;
    }

    public void setRttTimeSpent(long rttTimeSpent) {
        mRttTimeSpent = rttTimeSpent;
    }

    public long getCallTimeSpent() {
        return mCallTimeSpent;
    }

    public void setCallTimeSpent(long callTimeSpent) {
        this.mCallTimeSpent = callTimeSpent;
    }

    public long getDnsTimeSpent() {
        return mDnsTimeSpent;
    }

    public void setDnsTimeSpent(long dnsTimeSpent) {
        this.mDnsTimeSpent = dnsTimeSpent;
    }

    public long getSocketConnTimeSpent() {
        return mSocketConnTimeSpent;
    }

    public void setSocketConnTimeSpent(long socketConnTimeSpent) {
        this.mSocketConnTimeSpent = socketConnTimeSpent;
    }

    public long getTlsConnTimeSpent() {
        return mTlsConnTimeSpent;
    }

    public void setTlsConnTimeSpent(long tlsConnTimeSpent) {
        this.mTlsConnTimeSpent = tlsConnTimeSpent;
    }

    public long getRequestTimeSpent() {
        return mRequestTimeSpent;
    }

    public void setRequestTimeSpent(long requestTimeSpent) {
        this.mRequestTimeSpent = requestTimeSpent;
    }

    public long getResponseTimeSpent() {
        return mResponseTimeSpent;
    }

    public void setResponseTimeSpent(long responseTimeSpent) {
        this.mResponseTimeSpent = responseTimeSpent;
    }

    public long getRetryTimes() {
        return mRetryTimes;
    }

    public void setRetryTimes(long retryTimes) {
        this.mRetryTimes = retryTimes;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field. The same holds for the other setters with m-prefixed parameters.
     */
    public void setErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    public boolean isIsHttps() {
        return mIsHttps;
    }

    public void setIsHttps(boolean mIsHttps) {
        this.mIsHttps = mIsHttps;
    }

    public String getHttpVersion() {
        return mHttpVersion;
    }

    public void setHttpVersion(String mHttpVersion) {
        this.mHttpVersion = mHttpVersion;
    }

    public String getRequestDomain() {
        return mRequestDomain;
    }

    public void setRequestDomain(String mRequestDomain) {
        this.mRequestDomain = mRequestDomain;
    }

    public String getRequestIp() {
        return mRequestIp;
    }

    public void setRequestIp(String mRequestIp) {
        this.mRequestIp = mRequestIp;
    }

    public long getQueueUpTimeSpent() {
        return mQueueUpTimeSpent;
    }

    public void setQueueUpTimeSpent(long queueUpTimeSpent) {
        this.mQueueUpTimeSpent = queueUpTimeSpent;
    }

    public long getRealCallTimeSpent() {
        return mRealCallTimeSpent;
    }

    public void setRealCallTimeSpent(long realCallTimeSpent) {
        this.mRealCallTimeSpent = realCallTimeSpent;
    }

    /**
     * Unlike the constructor-initialised strings, this returns null until a message is set.
     */
    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }

    public long getRealSendTimeStamp() {
        return mRealSendTimeStamp;
    }

    public void setRealSendTimeStamp(long realSendTimeStamp) {
        this.mRealSendTimeStamp = realSendTimeStamp;
    }

    public long getRealReceiveEndTimeStamp() {
        return mRealReceiveEndTimeStamp;
    }

    public void setRealReceiveEndTimeStamp(long realReceiveEndTimeStamp) {
        this.mRealReceiveEndTimeStamp = realReceiveEndTimeStamp;
    }

    public long getRealReceiveStartTimeStamp() {
        return mRealReceiveStartTimeStamp;
    }

    public void setRealReceiveStartTimeStamp(long realReceiveStartTimeStamp) {
        this.mRealReceiveStartTimeStamp = realReceiveStartTimeStamp;
    }

    public long getSignalStrengthLevel() {
        return mSignalStrengthLevel;
    }

    public void setSignalStrengthLevel(long signalStrengthLevel) {
        this.mSignalStrengthLevel = signalStrengthLevel;
    }

    /**
     * Returns the stored map itself, so changes a caller makes to it change this record. It is
     * null until set.
     */
    public Map<String, String> getQUICStatInfo() {
        return mQUICStatInfo;
    }

    /**
     * Keeps the caller's map reference as given.
     */
    public void setQUICStatInfo(Map<String, String> mQUICStatInfo) {
        this.mQUICStatInfo = mQUICStatInfo;
    }

    public long getCallStartTs() {
        return mCallStartTs;
    }

    public void setCallStartTs(long callStartTs) {
        this.mCallStartTs = callStartTs;
    }

    public long getCallEndTs() {
        return mCallEndTs;
    }

    public void setCallEndTs(long callEndTs) {
        this.mCallEndTs = callEndTs;
    }
}
