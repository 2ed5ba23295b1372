/*
 * Mutable record of timings and outcome for one network call, used for reporting. Every field is
 * read and written only through its own getter and setter, and no method derives one value from
 * another. Total time, real network time, the stage times and the start and end timestamps are all
 * set independently. None of the setters check their input, so a caller must set each value it
 * wants reported. Unset numeric fields stay 0, the string fields start as an empty string, and the
 * signal level starts at -1.
 */
package com.tencent.qqlive.modules.vb.transportservice.export;

import java.util.Map;

/**
 * 上报结构体
 */
public class VBTransportReportInfo {

    //总的耗时(毫秒)
    private long mCallTimeSpent;

    //实际网络请求总的耗时(毫秒)
    private long mRealCallTimeSpent;

    //http or https
    private boolean mIsHttps;

    //总的重试次数
    private long mRetryTimes;

    //重试最后的返回结果
    private int mErrorCode;

    //重试最后的返回结果
    private String mErrorMessage;

    //httpVersion
    private String mHttpVersion = "";

    //域名
    private String mRequestDomain = "";

    //请求最后的ip
    private String mRequestIp = "";

    //队列消耗时间(毫秒)
    private long mQueueUpTimeSpent;

    //DNS耗时(毫秒)
    private long mDnsTimeSpent;

    //TCP耗时(毫秒)
    private long mSocketConnTimeSpent;

    //TLS耗时(毫秒)
    private long mTlsConnTimeSpent;

    //请求耗时(毫秒)
    private long mRequestTimeSpent;

    //响应耗时(毫秒)
    private long mResponseTimeSpent;

    //请求上行开始TimeStamp
    private long mRealSendTimeStamp;

    /**
     * Receive-side timestamps, kept alongside mRealSendTimeStamp; like every field here they hold
     * whatever the caller sets and are not compared or checked against each other.
     */
    private long mRealReceiveTimeStamp;
    private long mRealReceiveStartTimeStamp;

    //底层RTT
    private long mRttTimeSpent;

    // 信号质量
    private long mSignalStrengthLevel = -1;

    // QUIC相关数据
    private Map<String, String> mQUICStatInfo;

    // 请求开始时间
    private long mCallStartTs;
    // 请求结束时间
    private long mCallEndTs;

    /**
     * Returns 0 until setRttTimeSpent is called, the same as every other unset long field here.
     */
    public long getRttTimeSpent() {
        return mRttTimeSpent;
    }

    public void setRttTimeSpent(long rttTimeSpent) {
        mRttTimeSpent = rttTimeSpent;
    }

    public long getCallTimeSpent() {
        return mCallTimeSpent;
    }

    /**
     * Stored as given and not computed from mCallStartTs and mCallEndTs, so the caller keeps these
     * values consistent.
     */
    public void setCallTimeSpent(long callTimeSpent) {
        mCallTimeSpent = callTimeSpent;
    }

    public long getDnsTimeSpent() {
        return mDnsTimeSpent;
    }

    public void setDnsTimeSpent(long dnsTimeSpent) {
        mDnsTimeSpent = dnsTimeSpent;
    }

    public long getSocketConnTimeSpent() {
        return mSocketConnTimeSpent;
    }

    public void setSocketConnTimeSpent(long socketConnTimeSpent) {
        mSocketConnTimeSpent = socketConnTimeSpent;
    }

    public long getTlsConnTimeSpent() {
        return mTlsConnTimeSpent;
    }

    public void setTlsConnTimeSpent(long tlsConnTimeSpent) {
        mTlsConnTimeSpent = tlsConnTimeSpent;
    }

    public long getRequestTimeSpent() {
        return mRequestTimeSpent;
    }

    public void setRequestTimeSpent(long requestTimeSpent) {
        mRequestTimeSpent = requestTimeSpent;
    }

    public long getResponseTimeSpent() {
        return mResponseTimeSpent;
    }

    public void setResponseTimeSpent(long responseTimeSpent) {
        mResponseTimeSpent = responseTimeSpent;
    }

    public long getRetryTimes() {
        return mRetryTimes;
    }

    public void setRetryTimes(long retryTimes) {
        mRetryTimes = retryTimes;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    /**
     * Returns false until setIsHttps(true) is called, because boolean fields default to false.
     */
    public boolean isIsHttps() {
        return mIsHttps;
    }

    public void setIsHttps(boolean isHttps) {
        mIsHttps = isHttps;
    }

    public String getHttpVersion() {
        return mHttpVersion;
    }

    /**
     * Replaces the empty-string default; passing null leaves null in place of that default.
     */
    public void setHttpVersion(String httpVersion) {
        mHttpVersion = httpVersion;
    }

    public String getRequestDomain() {
        return mRequestDomain;
    }

    /**
     * Same rule as the HTTP version: the field starts as an empty string, and a null argument is
     * stored as null.
     */
    public void setRequestDomain(String requestDomain) {
        mRequestDomain = requestDomain;
    }

    public String getRequestIp() {
        return mRequestIp;
    }

    /**
     * Holds the last IP the request went to; it starts as an empty string until set.
     */
    public void setRequestIp(String requestIp) {
        mRequestIp = requestIp;
    }

    public long getQueueUpTimeSpent() {
        return mQueueUpTimeSpent;
    }

    public void setQueueUpTimeSpent(long queueUpTimeSpent) {
        mQueueUpTimeSpent = queueUpTimeSpent;
    }

    public long getRealCallTimeSpent() {
        return mRealCallTimeSpent;
    }

    /**
     * Kept separate from mCallTimeSpent, so a caller that sets only one of them leaves the other
     * at 0.
     */
    public void setRealCallTimeSpent(long realCallTimeSpent) {
        mRealCallTimeSpent = realCallTimeSpent;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public long getRealSendTimeStamp() {
        return mRealSendTimeStamp;
    }

    public void setRealSendTimeStamp(long realSendTimeStamp) {
        mRealSendTimeStamp = realSendTimeStamp;
    }

    public long getRealReceiveTimeStamp() {
        return mRealReceiveTimeStamp;
    }

    public void setRealReceiveTimeStamp(long realReceiveTimeStamp) {
        mRealReceiveTimeStamp = realReceiveTimeStamp;
    }

    public long getRealReceiveStartTimeStamp() {
        return mRealReceiveStartTimeStamp;
    }

    public void setRealReceiveStartTimeStamp(long realReceiveStartTimeStamp) {
        mRealReceiveStartTimeStamp = realReceiveStartTimeStamp;
    }

    public long getSignalStrengthLevel() {
        return mSignalStrengthLevel;
    }

    /**
     * Overwrites the -1 start value, so a reader that still sees -1 knows the level was never set.
     */
    public void setSignalStrengthLevel(long signalStrengthLevel) {
        mSignalStrengthLevel = signalStrengthLevel;
    }

    /**
     * Returns null until setQUICStatInfo is called; callers must check for null before reading
     * entries.
     */
    public Map<String, String> getQUICStatInfo() {
        return mQUICStatInfo;
    }

    /**
     * Keeps the reference to the caller's map, so later changes to that map show up here.
     */
    public void setQUICStatInfo(Map<String, String> QUICStatInfo) {
        mQUICStatInfo = QUICStatInfo;
    }

    public long getCallStartTs() {
        return mCallStartTs;
    }

    /**
     * Start and end timestamps are stored separately; nothing here checks that the end comes after
     * the start.
     */
    public void setCallStartTs(long callStartTs) {
        mCallStartTs = callStartTs;
    }

    public long getCallEndTs() {
        return mCallEndTs;
    }

    public void setCallEndTs(long callEndTs) {
        mCallEndTs = callEndTs;
    }
}
