/*
 * Carries one statistics sample for reporting: CPU use, round-trip time, up and down loss, byte
 * counts, anchor and remote data strings, a buffering count and two time values. Setters fill the
 * fields, each tagged with the ReportParam key it is reported under. getParamsToMap passes this
 * class's name, the ReportParam annotation type and this instance to the inherited
 * getParamsToMapByName to produce the string map.
 */
package com.tencent.rtcengine.core.trtc.plugin.report.data;

import java.util.Map;

public class RTCStatisticsReportParams extends RTCCommonReportParams {

    private static final String TAG = "RTCDisConnectRoomReportParams";

    @ReportParam(key = "appCpu")
    private int  mAppCpu;
    @ReportParam(key = "systemCpu")
    private int  mSystemCpu;
    @ReportParam(key = "rtt")
    private int  mRTT;
    @ReportParam(key = "upLoss")
    private int  mUpLoss;
    @ReportParam(key = "downLoss")
    private int  mDownLoss;
    /**
     * The byte counters are long while the other counters are int, so totals above
     * Integer.MAX_VALUE (2147483647) still fit.
     */
    @ReportParam(key = "sendBytes")
    private long mSendBytes;
    @ReportParam(key = "receiveBytes")
    private long mReceiveBytes;
    @ReportParam(key = "anchordata")
    private String mAnchorData;
    @ReportParam(key = "remotedata")
    private String mRemoteData;
    /**
     * Reported under the key blockcount, although the field and its accessors use the word
     * buffering.
     */
    @ReportParam(key = "blockcount")
    private int    mBufferingCount;
    /**
     * Like every numeric field here, this defaults to 0 if its setter never runs; the two string
     * fields default to null.
     */
    @ReportParam(key = "statstarttime")
    private long   mStatStartTimeMs;
    @ReportParam(key = "reportdelaytimems")
    private long   mReportDelayTimeMs;

    public int getAppCpu() {
        return mAppCpu;
    }

    public int getSystemCpu() {
        return mSystemCpu;
    }

    public int getRTT() {
        return mRTT;
    }

    public int getUpLoss() {
        return mUpLoss;
    }

    public int getDownLoss() {
        return mDownLoss;
    }

    public long getSendBytes() {
        return mSendBytes;
    }

    public long getReceiveBytes() {
        return mReceiveBytes;
    }

    public String getAnchorData() {
        return mAnchorData;
    }

    public String getRemoteData() {
        return mRemoteData;
    }

    public int getBufferingCount() {
        return mBufferingCount;
    }

    public long getStatStartTimeMs() {
        return mStatStartTimeMs;
    }

    public long getReportDelayTimeMs() {
        return mReportDelayTimeMs;
    }

    public void setAppCpu(int appCpu) {
        mAppCpu = appCpu;
    }

    public void setSystemCpu(int systemCpu) {
        mSystemCpu = systemCpu;
    }

    public void setRTT(int RTT) {
        mRTT = RTT;
    }

    public void setUpLoss(int upLoss) {
        mUpLoss = upLoss;
    }

    public void setDownLoss(int downLoss) {
        mDownLoss = downLoss;
    }

    public void setSendBytes(long sendBytes) {
        mSendBytes = sendBytes;
    }

    public void setReceiveBytes(long receiveBytes) {
        mReceiveBytes = receiveBytes;
    }

    public void setAnchorData(String anchorData) {
        mAnchorData = anchorData;
    }

    public void setRemoteData(String remoteData) {
        mRemoteData = remoteData;
    }

    public void setBufferingCount(int bufferingCount) {
        mBufferingCount = bufferingCount;
    }

    public void setStatStartTimeMs(long statStartTimeMs) {
        mStatStartTimeMs = statStartTimeMs;
    }

    public void setReportDelayTimeMs(long reportDelayTimeMs) {
        mReportDelayTimeMs = reportDelayTimeMs;
    }

    @Override
    public Map<String, String> getParamsToMap() {
        // The class literal fixes the name passed to this class, even when the instance is a
        // subclass.
        return getParamsToMapByName(RTCStatisticsReportParams.class.getName(), ReportParam.class, this);
    }

}
