/*
 * Holds the report data for one PB request: serialization and network timings, sizes, error and
 * retry state, QUIC details, and a snapshot of the thread pool. Almost all of it is plain fields
 * with get/set pairs. The one piece of logic is a reference count that starts at 1, which lets
 * this report pin the VBPBReportManager entries of other requests that were waiting or running
 * alongside it. The expected order is addRunningRequestList/addWaitRequestList, then
 * handleIncrementReferCountForWaitAndRunningRequestList, then
 * calcAverageCostTimeAndDecrementReferCount, so that each increment is balanced by one decrement.
 * Only mTotalTimeSpent is volatile; no other field is synchronized.
 */
package com.tencent.qqlive.modules.vb.pb.export;

import android.os.SystemClock;

import com.tencent.qqlive.modules.vb.pb.impl.VBPBReportManager;
import com.tencent.qqlive.protocol.vb.pb.ServerReportInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * desc   : VideoBase pb 请求信息上报
 */
public class VBPBReportInfo {
    //########requestheader opt ts########
    private long mPackageHeaderTimeSpent;
    /**
     * Each serialization step time is set on its own by callers; mPackageTimeSpent is not computed
     * from the step values in this class.
     */
    private long mPackagePBFrameTimeSpent;
    private long mPackageQmfFrameTimeSpent;
    private long mPackageTimeSpent;//序列化整体耗时
    //########requestheader########

    //########response opt ts########
    private long mUnpackageHeaderTimeSpent;
    private long mUnpackagePBFrameTimeSpent;
    private long mUnpackageQmfFrameTimeSpent;
    private long mUnpackageTimeSpent;//反序列化整体耗时
    //########response########

    //########time########
    private long mTotalStartTs;
    /**
     * The start/end timestamp pairs are stored as given, and no *TimeSpent field is derived from
     * them here. Only mTotalStartTs is read by logic in this class, in
     * calcAverageCostTimeAndDecrementReferCount.
     */
    private long mTotalEndTs;
    private long mNetworkStartTs;
    private long mNetworkEndTs;
    private long mTransportStartTs;
    private long mTransportEndTs;
    // 请求总耗时
    private volatile long mTotalTimeSpent;
    // 从调起transport发送请求到网络连接完成的耗时(NetworkStartTs - mTransportStartTs)，即任务排队等待耗时
    private long mQueueUpTimeSpent;
    // net发起请求到收到响应的rtt耗时：取（tlsConnectEnd - connectStart）
    private long mRttTimeSpent;
    /**
     * Read through getRealCallTimeSpent but written through setRealCalTimeSpent; the two method
     * names differ.
     */
    private long mRealCallTimeSpent;
    // net发起请求到收到最终响应的耗时，不包含重试等待耗时：取（responseEnd - mTransportStartTs）
    private long mResponseTimeSpent;
    private long mNetworkTimeSpent;
    private long mRequestTimeSpent;
    /**
     * Backing field for getTransportTimeSpent/setTransportTimeSpent; the field name is spelled
     * differently from its accessors.
     */
    private long mTranportTimeSpent;
    private long mDnsTimeSpent;
    private long mSocketConnTimeSpent;
    private long mTlsConnTimeSpent;
    //记录上行时长
    private long mUpStreamTimeSpent;
    //记录下行时长
    private long mDownStreamTimeSpent;

    /**
     * header里req_info 的ReceiveStartTimeStamp
     */
    private long mReceiveStartTimeStamp;
    private long mReceiveEndTimeStamp;
    //########time########

    //########quic########
    /**
     * 是否使用quic协议
     */
    private boolean mIsHttps = false;
    /**
     * quic http version
     */
    private String mHttpVersion = "";
    /**
     * quic 连续统计数据
     */
    private Map<String, String> mQUICStatInfo;
    //########quic########

    private String mScene;
    /**
     * QMF 业务 Callee
     */
    private String mCallee;
    /**
     * 业务 Callee 方法Func
     */
    private String mFunc;
    /**
     * Coordinates default to 0.0, and nothing in this class marks them as unset.
     */
    private double mLongitude;
    private double mLatitude;
    private boolean mIsLongLink;
    private int mBucketId;
    /**
     * Kept by reference as passed to setPageParams, so later changes to the caller's map show up
     * in this report.
     */
    private Map<String, String> mPageParams;
    /**
     * http request package length
     */
    private long mRequestPackageLength;
    /**
     * http response package length
     */
    private long mResponsePackageLength;
    /**
     * vb 定义的ErrorCode
     */
    private int mErrorCode;
    /**
     * 业务错误码
     */
    private int mBusinessErrCode;
    /**
     * 业务type类型（与业务线约定具体类型）
     */
    private String mBusinessErrType;
    /**
     * 源域名（记录重定向前的请求url主机号）
     */
    private String mSrcDomain;
    /**
     * 请求域名
     */
    private String mRequestDomain;
    /**
     * DNS解析出的ip
     */
    private String mRequestIp;
    /**
     * 请求到失败的总耗时（为了兼容老的接口），包括重试耗时等
     */
    private long mLimitTime;
    /**
     * 反序列化错误码，对应 PBConst.ErrorCode
     */
    private int mUnpackageErrorCode;
    /**
     * 请求的重试次数
     */
    private long mRetryTimes;
    /**
     * 是否有重试标记（需要重试，还没到最大重试次数）
     */
    private boolean mNeedRetryFlag;
    /**
     * 是否自动触发重试标记
     */
    private int mAutoRetryFlag;
    /**
     * 是否到了开始重试的标记（到达最大重试次数）
     */
    private boolean mStartRetryFlag;
    /**
     * QMF_H3_CGI_C=> QMF请求；PB_H3_CGI_CMD => PB请求
     */
    private String mQmfCmdId;
    /**
     * Set and read independently of mQmfCmdId; nothing here makes the two exclusive.
     */
    private String mPBCmdId;
    private int mRequestId;
    /**
     * An opaque string stored and returned unchanged.
     */
    private String mStateMachineState;
    /**
     * 请求结束时host状态。0：不可用 1：可用
     */
    private int mHostState;
    private ServerReportInfo mServerReportInfo;
    /**
     * 在server的30x跳转过程中绑定到head extras的一些额外信息(数据格式统一为map<tag,value>)
     */
    private Map<String, String> mHeadExtras;
    /**
     * 接口请求异常信息的描述（一般是异常信息的简单描述，可以以策略类型为基础进行上报）
     */
    private String mErrorMessage;
    /**
     * 请求结束时移动网络信号强度0-4,wifi时为-1
     */
    private long mSignalStrengthLevel;
    /**
     * 0 为关闭状态 1 为启用状态
     */
    private int mBusiDataType;
    /**
     * 0 为关闭状态 1 为启用状态
     */
    private int mUseUniCmdMode;

    /**
     * Thread-pool snapshot. mRunningTaskCount and mWaitingExecuteTaskCount can be set directly,
     * and they are also overwritten with list sizes by addRunningRequestList and
     * addWaitRequestList. mAverageCostTime is filled by calcAverageCostTimeAndDecrementReferCount.
     */
    private int mRunningTaskCount;
    private int mAllowMaxThreadCount;
    private int mThreadPoolPolicyType;
    private long mAverageCostTime;
    private long mWaitingExecuteTaskCount;

    /**
     * Starts at 1 for the report's own hold. Other reports add one each through
     * incrementReferCount. An entry counts as unreferenced once a decrement brings it back to 1 or
     * below.
     */
    private AtomicInteger mReferCount = new AtomicInteger(1);

    /**
     * Running and waiting ids share this one list, and it is never cleared. Repeated add calls
     * keep appending, and a duplicate id is pinned and unpinned once per occurrence. The list is a
     * plain ArrayList with no locking.
     */
    private List<Integer> mWaitAndRunningRequestIdList = new ArrayList<>();

    /**
     * String fields that are read for reporting start as "" rather than null. Signal strength
     * starts at -1, which the field comment describes as the Wi-Fi value, and limit time starts at
     * -1. mScene, mSrcDomain, the maps and the error strings stay null until set.
     */
    public VBPBReportInfo() {
        mSignalStrengthLevel = -1;
        mRequestDomain = "";
        mRequestIp = "";
        mHttpVersion = "";
        mRunningTaskCount = 0;
        mAllowMaxThreadCount = 0;
        mThreadPoolPolicyType = 0;
        mAverageCostTime = 0;
        mWaitingExecuteTaskCount = 0;
        mLimitTime = -1;
    }

    /**
     * 获取上报场景
     */
    public String getScene() {
        return mScene;
    }

    /**
     * 设置上报场景
     * 格式为："Nav_Callee_Func"
     */
    public void setScene(String scene) {
        // Stored as given; the documented "Nav_Callee_Func" format is not checked.
        mScene = scene;
    }

    public long getLimitTime() {
        return mLimitTime;
    }

    /**
     * 设置请求上限
     * 业务请求失败的总时间，包括重试间隔时长等（为了兼容）
     */
    public void setLimitTime(long mLimitTime) {
        // Overrides the -1 set in the constructor.
        this.mLimitTime = mLimitTime;
    }

    /**
     * 请求响应序列化消息头耗时
     */
    public long getPackageHeaderTimeSpent() {
        return mPackageHeaderTimeSpent;
    }

    public void setPackageHeaderTimeSpent(long mPackageHeaderTimeSpent) {
        this.mPackageHeaderTimeSpent = mPackageHeaderTimeSpent;
    }

    /**
     * 请求消息PB序列化耗时
     */
    public long getPackagePBFrameTimeSpent() {
        return mPackagePBFrameTimeSpent;
    }

    public void setPackagePBFrameTimeSpent(long mPackagePBFrameTimeSpent) {
        this.mPackagePBFrameTimeSpent = mPackagePBFrameTimeSpent;
    }

    /**
     * 请求消息QMF序列化耗时
     */
    public long getPackageQmfFrameTimeSpent() {
        return mPackageQmfFrameTimeSpent;
    }

    public void setPackageQmfFrameTimeSpent(long mPackageQmfFrameTimeSpent) {
        this.mPackageQmfFrameTimeSpent = mPackageQmfFrameTimeSpent;
    }

    /**
     * 序列化整体耗时
     */
    public long getPackageTimeSpent() {
        return mPackageTimeSpent;
    }

    public void setPackageTimeSpent(long mPackageTimeSpent) {
        this.mPackageTimeSpent = mPackageTimeSpent;
    }

    /**
     * 消息头反序列化耗时
     */
    public long getUnpackageHeaderTimeSpent() {
        return mUnpackageHeaderTimeSpent;
    }

    public void setUnpackageHeaderTimeSpent(long mUnpackageHeaderTimeSpent) {
        this.mUnpackageHeaderTimeSpent = mUnpackageHeaderTimeSpent;
    }

    /**
     * PB消息体反序列化耗时
     */
    public long getUnpackagePBFrameTimeSpent() {
        return mUnpackagePBFrameTimeSpent;
    }

    public void setUnpackagePBFrameTimeSpent(long mUnpackagePBFrameTimeSpent) {
        this.mUnpackagePBFrameTimeSpent = mUnpackagePBFrameTimeSpent;
    }

    /**
     * QMF消息体反序列化耗时
     */
    public long getUnpackageQmfFrameTimeSpent() {
        return mUnpackageQmfFrameTimeSpent;
    }

    public void setUnpackageQmfFrameTimeSpent(long mUnpackageQmfFrameTimeSpent) {
        this.mUnpackageQmfFrameTimeSpent = mUnpackageQmfFrameTimeSpent;
    }

    /**
     * 响应反序列化整体耗时
     */
    public long getUnpackageTimeSpent() {
        return mUnpackageTimeSpent;
    }

    public void setUnpackageTimeSpent(long mUnpackageTimeSpent) {
        this.mUnpackageTimeSpent = mUnpackageTimeSpent;
    }

    public String getQmfCmdId() {
        return mQmfCmdId;
    }

    public void setQmfCmdId(String mQmfCmdId) {
        this.mQmfCmdId = mQmfCmdId;
    }

    public String getPBCmdId() {
        return mPBCmdId;
    }

    public void setPBCmdId(String mPBCmdId) {
        this.mPBCmdId = mPBCmdId;
    }

    public String getCallee() {
        return mCallee;
    }

    public void setCallee(String mCallee) {
        this.mCallee = mCallee;
    }

    public String getFunc() {
        return mFunc;
    }

    public void setFunc(String mFunc) {
        this.mFunc = mFunc;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public void setRequestId(int mRequestId) {
        this.mRequestId = mRequestId;
    }

    public int getAutoRetryFlag() {
        return mAutoRetryFlag;
    }

    public void setAutoRetryFlag(int mAutoRetryFlag) {
        this.mAutoRetryFlag = mAutoRetryFlag;
    }

    public boolean getNeedRetryFlag() {
        return mNeedRetryFlag;
    }

    public void setNeedRetryFlag(boolean mNeedRetryFlag) {
        this.mNeedRetryFlag = mNeedRetryFlag;
    }

    public int getUnpackageErrorCode() {
        return mUnpackageErrorCode;
    }

    public void setUnpackageErrorCode(int mUnpackageErrorCode) {
        this.mUnpackageErrorCode = mUnpackageErrorCode;
    }

    public long getRequestPackageLength() {
        return mRequestPackageLength;
    }

    public void setRequestPackageLength(long mRequestPackageLength) {
        this.mRequestPackageLength = mRequestPackageLength;
    }

    public long getResponsePackageLength() {
        return mResponsePackageLength;
    }

    public void setResponsePackageLength(long mResponsePackageLength) {
        this.mResponsePackageLength = mResponsePackageLength;
    }

    public int getBucketId() {
        return mBucketId;
    }

    public void setBucketId(int mBucketId) {
        this.mBucketId = mBucketId;
    }

    public boolean isLongLink() {
        return mIsLongLink;
    }

    public void setIsLongLink(boolean mIsLongLink) {
        this.mIsLongLink = mIsLongLink;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public Map<String, String> getPageParams() {
        return mPageParams;
    }

    public void setPageParams(Map<String, String> mPageParams) {
        this.mPageParams = mPageParams;
    }

    public int getRunningTaskCount() {
        return mRunningTaskCount;
    }

    public void setRunningTaskCount(int mRunningTaskCount) {
        this.mRunningTaskCount = mRunningTaskCount;
    }

    /**
     * vb 定义的ErrorCode
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    public int getBusinessErrCode() {
        return mBusinessErrCode;
    }

    /**
     * Setter for mBusinessErrCode, paired with getBusinessErrCode even though the names differ.
     */
    public void setBusinessErrorCode(int mBusinessErrorCode) {
        this.mBusinessErrCode = mBusinessErrorCode;
    }

    public String getBusinessErrType() {
        return mBusinessErrType;
    }

    public void setBusinessErrType(String mBusinessErrorType) {
        this.mBusinessErrType = mBusinessErrorType;
    }

    public String getSrcDomain() {
        return mSrcDomain;
    }

    /**
     * 源域名（记录重定向前的请求url主机号）
     */
    public void setSrcDomain(String mSrcDomain) {
        this.mSrcDomain = mSrcDomain;
    }

    /**
     * 从send->connect->request开始传输耗时
     */
    public long getTransportTimeSpent() {
        return mTranportTimeSpent;
    }

    public void setTransportTimeSpent(long mTranportTimeSpent) {
        this.mTranportTimeSpent = mTranportTimeSpent;
    }

    /**
     * Dns解析耗时
     */
    public long getDnsTimeSpent() {
        return mDnsTimeSpent;
    }

    public void setDnsTimeSpent(long mDnsTimeSpent) {
        this.mDnsTimeSpent = mDnsTimeSpent;
    }

    /**
     * 连接耗时
     */
    public long getSocketConnTimeSpent() {
        return mSocketConnTimeSpent;
    }

    public void setSocketConnTimeSpent(long mSocketConnTimeSpent) {
        this.mSocketConnTimeSpent = mSocketConnTimeSpent;
    }

    /**
     * Tls(https)耗时
     */
    public long getTlsConnTimeSpent() {
        return mTlsConnTimeSpent;
    }

    public void setTlsConnTimeSpent(long mTlsConnTimeSpent) {
        this.mTlsConnTimeSpent = mTlsConnTimeSpent;
    }

    /**
     * 上行时间
     */
    public void setUpStreamTimeSpent(long mUpStreamTimeSpent) {
        this.mUpStreamTimeSpent = mUpStreamTimeSpent;
    }

    public long getUpStreamTimeSpent() {
        return this.mUpStreamTimeSpent;
    }

    /**
     * 下行时间
     */
    public void setDownStreamTimeSpent(long mDownStreamTimeSpent) {
        this.mDownStreamTimeSpent = mDownStreamTimeSpent;
    }

    public long getDownStreamTimeSpent() {
        return this.mDownStreamTimeSpent;
    }

    public void setBusiDataType(int mBusiDataType) {
        this.mBusiDataType = mBusiDataType;
    }

    public int getBusiDataType() {
        return this.mBusiDataType;
    }

    /**
     * Request耗时（发送+下行）
     */
    public long getRequestTimeSpent() {
        return mRequestTimeSpent;
    }

    public void setRequestTimeSpent(long mRequestTimeSpent) {
        this.mRequestTimeSpent = mRequestTimeSpent;
    }

    /**
     * Response耗时
     */
    public long getResponseTimeSpent() {
        return mResponseTimeSpent;
    }

    public void setResponseTimeSpent(long mResponseTimeSpent) {
        this.mResponseTimeSpent = mResponseTimeSpent;
    }

    public void setUseUniCmdMode(int mUseUniCmdMode) {
        this.mUseUniCmdMode = mUseUniCmdMode;
    }

    public int getUseUniCmdMode() {
        return this.mUseUniCmdMode;
    }

    public long getSignalStrengthLevel() {
        return mSignalStrengthLevel;
    }

    /**
     * 移动网络下信号强度。
     * <p>
     * 仅在移动网络下才有效。
     */
    public void setSignalStrengthLevel(long mSignalStrengthLevel) {
        // Stored without a range check; nothing here clamps the value to 0-4 or -1.
        this.mSignalStrengthLevel = mSignalStrengthLevel;
    }

    public Map<String, String> getQUICStatInfo() {
        return mQUICStatInfo;
    }

    public void setQUICStatInfo(Map<String, String> mQUICStatInfo) {
        this.mQUICStatInfo = mQUICStatInfo;
    }

    /**
     * h3返回数据中服务端开始发送时间戳
     */
    public long getReceiveStartTimeStamp() {
        return mReceiveStartTimeStamp;
    }

    public void setReceiveStartTimeStamp(long mReceiveStartTimeStamp) {
        this.mReceiveStartTimeStamp = mReceiveStartTimeStamp;
    }

    /**
     * h3返回数据中服务端结束发送时间戳
     */
    public long getReceiveEndTimeStamp() {
        return mReceiveEndTimeStamp;
    }

    public void setReceiveEndTimeStamp(long mReceiveEndTimeStamp) {
        this.mReceiveEndTimeStamp = mReceiveEndTimeStamp;
    }


    public long getTotalStartTs() {
        return mTotalStartTs;
    }

    /**
     * Must come from SystemClock.elapsedRealtime(), because
     * calcAverageCostTimeAndDecrementReferCount subtracts it from that clock while a request is
     * still running. A value of 0 means "not started", and such a request contributes 0 to the
     * average.
     */
    public void setTotalStartTs(long mTotalStartTs) {
        this.mTotalStartTs = mTotalStartTs;
    }

    public long getTotalEndTs() {
        return mTotalEndTs;
    }

    public void setTotalEndTs(long mTotalEndTs) {
        this.mTotalEndTs = mTotalEndTs;
    }


    public long getNetworkStartTs() {
        return mNetworkStartTs;
    }

    public void setNetworkStartTs(long mNetworkStartTs) {
        this.mNetworkStartTs = mNetworkStartTs;
    }

    public long getNetworkEndTs() {
        return mNetworkEndTs;
    }

    public void setNetworkEndTs(long mNetworkEndTs) {
        this.mNetworkEndTs = mNetworkEndTs;
    }


    /**
     * 最近一次（包括重试）开始发送请求的时间戳（非重试前请求），注意区分mTotalStartTs
     */
    public long getTransportStartTs() {
        return mTransportStartTs;
    }

    public void setTransportStartTs(long mTransportStartTs) {
        this.mTransportStartTs = mTransportStartTs;
    }

    /**
     * 最近一次（包括重试）成功返回响应的时间戳（非重试前请求），注意区分mTotalEndTs
     */
    public long getTransportEndTs() {
        return mTransportEndTs;
    }

    public void setTransportEndTs(long mTransportEndTs) {
        this.mTransportEndTs = mTransportEndTs;
    }

    /**
     * Request 从发送->响应的总耗时，业务和预加载调用的请求整体耗时
     */
    public long getTotalTimeSpent() {
        return mTotalTimeSpent;
    }

    /**
     * The average calculation treats a nonzero value as "finished". While this is still 0, other
     * reports measure elapsed time from mTotalStartTs and never remove this entry from the
     * manager.
     */
    public void setTotalTimeSpent(long mTotalTimeSpent) {
        this.mTotalTimeSpent = mTotalTimeSpent;
    }

    /**
     * 记录rtt时间：取（tlsConnectEnd - connectStart）
     *
     * @return rtt耗时
     */
    public long getRttTimeSpent() {
        return mRttTimeSpent;
    }

    public void setRttTimeSpent(long mRttTimeSpent) {
        this.mRttTimeSpent = mRttTimeSpent;
    }

    /**
     * 实际调用耗时的统计（排除等待耗时）
     */
    public long getRealCallTimeSpent() {
        return mRealCallTimeSpent;
    }

    public void setRealCalTimeSpent(long mRealCallTimeSpent) {
        this.mRealCallTimeSpent = mRealCallTimeSpent;
    }

    public ServerReportInfo getServerReportInfo() {
        return mServerReportInfo;
    }

    public void setServerReportInfo(ServerReportInfo mServerReportInfo) {
        this.mServerReportInfo = mServerReportInfo;
    }

    public Map<String, String> getHeadExtras() {
        return mHeadExtras;
    }

    public void setHeadExtras(Map<String, String> mHeadExtras) {
        this.mHeadExtras = mHeadExtras;
    }

    public String getHttpVersion() {
        return mHttpVersion;
    }

    public void setHttpVersion(String mHttpVersion) {
        this.mHttpVersion = mHttpVersion;
    }

    /**
     * Returns mIsHttps, which defaults to false.
     */
    public boolean isIsHttps() {
        return mIsHttps;
    }

    public void setIsHttps(boolean mIsHttps) {
        this.mIsHttps = mIsHttps;
    }

    public void setStartRetryFlag(boolean mStartRetryFlag) {
        this.mStartRetryFlag = mStartRetryFlag;
    }

    public boolean getStartRetryFlag() {
        return this.mStartRetryFlag;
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

    public void setQueueUpTimeSpent(long mQueueUpTimeSpent) {
        this.mQueueUpTimeSpent = mQueueUpTimeSpent;
    }

    /**
     * Request 从发送->到接收结束，包括重试耗时但不包括任务等待耗时（net 耗时）
     */
    public long getNetworkTimeSpent() {
        return mNetworkTimeSpent;
    }

    public void setNetworkTimeSpent(long mNetworkTimeSpent) {
        this.mNetworkTimeSpent = mNetworkTimeSpent;
    }

    public long getRetryTimes() {
        return mRetryTimes;
    }

    public void setRetryTimes(long mRetryTimes) {
        this.mRetryTimes = mRetryTimes;
    }

    public String getStateMachineState() {
        return mStateMachineState;
    }

    public void setStateMachineState(String mStateMachineState) {
        this.mStateMachineState = mStateMachineState;
    }

    public int getHostState() {
        return this.mHostState;
    }

    public void setHostState(int mHostState) {
        this.mHostState = mHostState;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }

    public long getAverageCostTime() {
        return mAverageCostTime;
    }

    public void setAverageCostTime(long mAverageCostTime) {
        this.mAverageCostTime = mAverageCostTime;
    }

    public long getWaitingExecuteTaskCount() {
        return mWaitingExecuteTaskCount;
    }

    /**
     * Writes the same field read by getWaitingExecuteTaskCount. addWaitRequestList also overwrites
     * it.
     */
    public void setWaitingTaskCount(long waitingExecuteTaskCount) {
        this.mWaitingExecuteTaskCount = waitingExecuteTaskCount;
    }

    public int getAllowMaxThreadCount() {
        return mAllowMaxThreadCount;
    }

    public void setAllowMaxThreadCount(int mAllowMaxThreadCount) {
        this.mAllowMaxThreadCount = mAllowMaxThreadCount;
    }

    public int getThreadPoolPolicyType() {
        return mThreadPoolPolicyType;
    }

    public void setThreadPoolPolicyType(int threadPoolPolicyType) {
        this.mThreadPoolPolicyType = threadPoolPolicyType;
    }

    /**
     * Called by other reports through handleIncrementReferCountForWaitAndRunningRequestList to
     * keep this entry in the manager while they still need it.
     */
    public void incrementReferCount() {
        mReferCount.incrementAndGet();
    }

    /**
     * Returns the new count. The caller uses a result of 1 or less, together with a nonzero total
     * time, to remove the entry.
     */
    public int decrementAndGetReferCount() {
        return mReferCount.decrementAndGet();
    }

    public int getReferCount() {
        return mReferCount.get();
    }

    /**
     * Appends the ids and sets mRunningTaskCount to the size of this list only, not to a running
     * total. Calling it twice with 3 and then 2 ids leaves 5 ids in the list and a count of 2. A
     * null list throws NullPointerException.
     */
    public void addRunningRequestList(List<Integer> requestIdList) {
        mWaitAndRunningRequestIdList.addAll(requestIdList);
        mRunningTaskCount = requestIdList.size();
    }

    /**
     * Same as addRunningRequestList, but it records the size in mWaitingExecuteTaskCount. It
     * shares the same id list, so later averaging covers both groups.
     */
    public void addWaitRequestList(List<Integer> requestIdList) {
        mWaitAndRunningRequestIdList.addAll(requestIdList);
        mWaitingExecuteTaskCount = requestIdList.size();
    }

    /**
     * Pins each listed request's current manager entry by adding one to its count. For example, an
     * entry at 1 goes to 2. Null ids and ids with no entry are skipped. Calling this more than
     * once before the average step leaves the counts too high and the entries never reach the
     * removal threshold.
     */
    public void handleIncrementReferCountForWaitAndRunningRequestList() {
        for (Integer requestId : mWaitAndRunningRequestIdList) {
            if (requestId == null) {
                continue;
            }
            VBPBReportInfo beforeReportInfo = VBPBReportManager.getInstance().getReportInfo(requestId);
            if (beforeReportInfo != null) {
                beforeReportInfo.incrementReferCount();
            }
        }
    }

    /**
     * For each listed id it adds that request's cost: the stored total, or now minus the start
     * time if the request is still running. It then unpins the entry and removes it if it is
     * finished and no longer held. Example with ids A and B: A finished with total 300 and count
     * 2, and B started at 1000 with now at 1500. The costs are 300 + 500 = 800, and the average is
     * 800 / 2 = 400. A's count drops to 1, so A is removed; B stays.
     */
    public void calcAverageCostTimeAndDecrementReferCount() {
        long allCostTime = 0;
        for (Integer requestId : mWaitAndRunningRequestIdList) {
            if (requestId == null) {
                continue;
            }
            VBPBReportInfo beforeReportInfo = VBPBReportManager.getInstance().getReportInfo(requestId);
            if (beforeReportInfo != null) {
                long totalTimeSpent;
                // A running request reports 0 as its total. Elapsed time since start stands in for
                // it, so slow in-flight requests still raise the average.
                if (beforeReportInfo.getTotalTimeSpent() == 0 && beforeReportInfo.getTotalStartTs() != 0) {
                    totalTimeSpent = SystemClock.elapsedRealtime() - beforeReportInfo.getTotalStartTs();
                } else {
                    totalTimeSpent = beforeReportInfo.getTotalTimeSpent();
                }
                allCostTime += totalTimeSpent;
                int refCount = beforeReportInfo.decrementAndGetReferCount();
                // The total time is read again here rather than reusing the local value. An
                // in-flight entry (total 0) is only unpinned, never removed, so the manager keeps
                // it.
                if (beforeReportInfo.getTotalTimeSpent() != 0 && refCount <= 1) {
                    VBPBReportManager.getInstance().removeReportInfo(requestId);
                }
            }
        }
        // The divisor is the full list size, including null ids and ids with no entry, so those
        // count as zero cost. The integer division truncates, for example 7 / 2 = 3. If every cost
        // is 0, mAverageCostTime keeps its earlier value.
        if (allCostTime > 0 && mWaitAndRunningRequestIdList.size() != 0) {
            mAverageCostTime = allCostTime / mWaitAndRunningRequestIdList.size();
        }
    }

}
