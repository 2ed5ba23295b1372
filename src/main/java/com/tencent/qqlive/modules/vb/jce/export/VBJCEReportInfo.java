/*
 * Holds the metrics reported for one JCE request's result: identifiers, transport flags, error
 * codes, per-stage timings, packet lengths, location and connection details. Each field has a
 * plain getter and setter with no validation, conversion or derivation, so a reader gets back
 * exactly what a caller set. Unset numbers stay 0, unset booleans stay false, and unset strings
 * stay null, except for the three that default to empty. Nothing here is synchronized, so a caller
 * that fills an instance on one thread and reads it on another must order those steps itself.
 */
package com.tencent.qqlive.modules.vb.jce.export;

/**
 * jce请求结果上报参数。
 *
 */
public class VBJCEReportInfo {

    /**
     * Kept as a string, like mCmdId, while mRequestId is an int; the class does not convert
     * between any of these identifiers.
     */
    private String mQmfCmdId;
    private int mRequestId;
    private String mCmdId;
    private boolean mIsHttps;
    /**
     * Set independently of mUnpackageErrorCode and mErrorMessage; no setter keeps the three in
     * step, so a reader must check each one it needs.
     */
    private int mErrorCode;
    /**
     * Read and written through getTransportTimeSpent and setTransportTimeSpent.
     */
    private long mTranportTimeSpent;
    private long mDnsTimeSpent;
    private long mQueueUpTimeSpent;
    private long mSocketConnTimeSpent;
    private long mTlsConnTimeSpent;
    private long mRequestTimeSpent;
    private long mResponseTimeSpent;
    private long mRetryTimes;
    private long mNetworkTimeSpent;
    private double mLongitude;
    private double mLatitude;
    /**
     * The header, JCE frame and Qmf frame packaging times are stored separately from
     * mPackageTimeSpent; the total is not computed from them, so a caller that wants it filled
     * must set it too.
     */
    private long mPackageHeaderTimeSpent;
    private long mPackageJCEFrameTimeSpent;
    private long mPackageQmfFrameTimeSpent;
    private long mPackageTimeSpent;
    /**
     * Unpacking follows the same layout: mUnpackageTimeSpent is its own value and is not summed
     * from the three part timings beside it.
     */
    private long mUnpackageHeaderTimeSpent;
    private long mUnpackageJCEFrameTimeSpent;
    private long mUnpackageQmfFrameTimeSpent;
    private long mUnpackageTimeSpent;
    private int mUnpackageErrorCode;
    private long mRequestPackageLength;
    private long mResponsePackageLength;
    private boolean mIsLongLink;
    private int mBucketId;
    private long mRttTimeSpent;
    /**
     * These three strings start empty rather than null, so their getters return a non-null value
     * until a setter passes null; every other string field starts null.
     */
    private String mHttpVersion = "";
    private String mRequestDomain = "";
    private String mRequestIp = "";
    private String mStateMachineState;
    private int mHostState;
    /**
     * mTotalTimeSpent and mRealCallTimeSpent are filled only by their setters and are not derived
     * from the stage timings above.
     */
    private long mTotalTimeSpent;
    private long mRealCallTimeSpent;
    private String mErrorMessage;

    public long getPackageHeaderTimeSpent() {
        return mPackageHeaderTimeSpent;
    }

    public void setPackageHeaderTimeSpent(long packageHeaderTimeSpent) {
        this.mPackageHeaderTimeSpent = packageHeaderTimeSpent;
    }

    public long getPackageJCEFrameTimeSpent() {
        return mPackageJCEFrameTimeSpent;
    }

    public void setPackageJCEFrameTimeSpent(long packageJCEFrameTimeSpent) {
        this.mPackageJCEFrameTimeSpent = packageJCEFrameTimeSpent;
    }

    public long getPackageQmfFrameTimeSpent() {
        return mPackageQmfFrameTimeSpent;
    }

    public void setPackageQmfFrameTimeSpent(long packageQmfFrameTimeSpent) {
        this.mPackageQmfFrameTimeSpent = packageQmfFrameTimeSpent;
    }

    public long getPackageTimeSpent() {
        return mPackageTimeSpent;
    }

    public void setPackageTimeSpent(long packageTimeSpent) {
        this.mPackageTimeSpent = packageTimeSpent;
    }

    public long getUnpackageHeaderTimeSpent() {
        return mUnpackageHeaderTimeSpent;
    }

    public void setUnpackageHeaderTimeSpent(long unpackageHeaderTimeSpent) {
        this.mUnpackageHeaderTimeSpent = unpackageHeaderTimeSpent;
    }

    public long getUnpackageJCEFrameTimeSpent() {
        return mUnpackageJCEFrameTimeSpent;
    }

    public void setUnpackageJCEFrameTimeSpent(long unpackageJCEFrameTimeSpent) {
        this.mUnpackageJCEFrameTimeSpent = unpackageJCEFrameTimeSpent;
    }

    public long getUnpackageQmfFrameTimeSpent() {
        return mUnpackageQmfFrameTimeSpent;
    }

    public void setUnpackageQmfFrameTimeSpent(long unpackageQmfFrameTimeSpent) {
        this.mUnpackageQmfFrameTimeSpent = unpackageQmfFrameTimeSpent;
    }

    public long getUnpackageTimeSpent() {
        return mUnpackageTimeSpent;
    }

    public void setUnpackageTimeSpent(long unpackageTimeSpent) {
        this.mUnpackageTimeSpent = unpackageTimeSpent;
    }

    public String getQmfCmdId() {
        return mQmfCmdId;
    }

    public void setQmfCmdId(String qmfCmdId) {
        this.mQmfCmdId = qmfCmdId;
    }

    public String getCmdId() {
        return mCmdId;
    }

    public void setCmdId(String cmdId) {
        this.mCmdId = cmdId;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public void setRequestId(int requestId) {
        this.mRequestId = requestId;
    }

    public int getUnpackageErrorCode() {
        return mUnpackageErrorCode;
    }

    public void setUnpackageErrorCode(int unpackageErrorCode) {
        this.mUnpackageErrorCode = unpackageErrorCode;
    }

    public long getRequestPackageLength() {
        return mRequestPackageLength;
    }

    /**
     * Request and response lengths are longs, 0 until set, and are not checked against each other.
     */
    public void setRequestPackageLength(long requestPackageLength) {
        this.mRequestPackageLength = requestPackageLength;
    }

    public long getResponsePackageLength() {
        return mResponsePackageLength;
    }

    public void setResponsePackageLength(long responsePackageLength) {
        this.mResponsePackageLength = responsePackageLength;
    }

    public int getBucketId() {
        return mBucketId;
    }

    public void setBucketId(int bucketId) {
        this.mBucketId = bucketId;
    }

    public boolean isLongLink() {
        return mIsLongLink;
    }

    public void setIsLongLink(boolean isLongLink) {
        this.mIsLongLink = isLongLink;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /**
     * Longitude and latitude are doubles that start at 0.0, so an unset location reads as 0.0, 0.0
     * rather than as absent.
     */
    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    /**
     * Returns the value stored by setTransportTimeSpent; it stays 0 until that setter runs.
     */
    public long getTransportTimeSpent() {
        return mTranportTimeSpent;
    }

    public void setTransportTimeSpent(long tranportTimeSpent) {
        this.mTranportTimeSpent = tranportTimeSpent;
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

    /**
     * The retry count is a long like the timings and starts at 0 when nothing is set.
     */
    public long getRetryTimes() {
        return mRetryTimes;
    }

    public void setRetryTimes(long retryTimes) {
        this.mRetryTimes = retryTimes;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public boolean isHttps() {
        return mIsHttps;
    }

    public void setIsHttps(boolean isHttps) {
        this.mIsHttps = isHttps;
    }

    public String getHttpVersion() {
        return mHttpVersion;
    }

    /**
     * Stores the argument as is; passing null replaces the empty-string default, after which
     * getHttpVersion returns null.
     */
    public void setHttpVersion(String httpVersion) {
        this.mHttpVersion = httpVersion;
    }

    public String getRequestDomain() {
        return mRequestDomain;
    }

    /**
     * As with setHttpVersion, passing null overrides the empty default.
     */
    public void setRequestDomain(String requestDomain) {
        this.mRequestDomain = requestDomain;
    }

    public String getRequestIp() {
        return mRequestIp;
    }

    public void setRequestIp(String requestIp) {
        this.mRequestIp = requestIp;
    }

    public long getQueueUpTimeSpent() {
        return mQueueUpTimeSpent;
    }

    public void setQueueUpTimeSpent(long queueUpTimeSpent) {
        this.mQueueUpTimeSpent = queueUpTimeSpent;
    }

    public long getNetworkTimeSpent() {
        return mNetworkTimeSpent;
    }

    public void setNetworkTimeSpent(long networkTimeSpent) {
        this.mNetworkTimeSpent = networkTimeSpent;
    }

    /**
     * Returns null until setStateMachineState is called, unlike the three fields with empty-string
     * defaults.
     */
    public  String getStateMachineState() {
        return mStateMachineState;
    }

    public void setStateMachineState(String stateMachineState) {
        this.mStateMachineState = stateMachineState;
    }

    public int getHostState() {
        return mHostState;
    }

    /**
     * Host state is an int code, 0 until set; the class gives its values no names.
     */
    public void setHostState(int hostState) {
        this.mHostState = hostState;
    }

    public long getTotalTimeSpent() {
        return mTotalTimeSpent;
    }

    /**
     * Overwrites the total directly; the stage timings are neither summed into it nor checked
     * against it.
     */
    public void setTotalTimeSpent(long timeSpent) {
        this.mTotalTimeSpent = timeSpent;
    }

    public long getRttTimeSpent() {
        return mRttTimeSpent;
    }

    public void setRttTimeSpent(long rttTimeSpent) {
        this.mRttTimeSpent = rttTimeSpent;
    }

    public long getRealCallTimeSpent() {
        return mRealCallTimeSpent;
    }

    /**
     * Setter for the value returned by getRealCallTimeSpent.
     */
    public void setRealCalTimeSpent(long realCallTimeSpent) {
        this.mRealCallTimeSpent = realCallTimeSpent;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * Stored separately from mErrorCode; setting one leaves the other unchanged.
     */
    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }
}
