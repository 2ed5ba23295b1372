/*
 * Extends the common report fields with a result code, start and end times and a cost time, each
 * reported under the key in its tag. getParamsToMap names this class, so one map holds the common
 * fields plus these four.
 */
package com.tencent.rtcengine.core.trtc.plugin.report.data;

import java.util.Map;

public class RTCDisConnectRoomReportParams extends RTCCommonReportParams{
    private static final String TAG = "RTCDisConnectRoomReportParams";
    @ReportParam(key = "code")
    private String mDisConnectRoomResult;
    @ReportParam(key = "stime")
    private long mDisConnectRoomStartTime;
    @ReportParam(key = "etime")
    private long mDisConnectRoomEndTime;
    /**
     * Starts at -1, so an unset cost time reports "-1"; unset start and end times report "0", and
     * an unset result reports null.
     */
    @ReportParam(key = "costtime")
    private long mDisConnectRoomCostTime = -1;

    public String getDisConnectRoomResult() {
        return mDisConnectRoomResult;
    }

    public long getDisConnectRoomStartTime() {
        return mDisConnectRoomStartTime;
    }

    public long getDisConnectRoomEndTime() {
        return mDisConnectRoomEndTime;
    }

    public long getDisConnectRoomCostTime() {
        return mDisConnectRoomCostTime;
    }

    public void setDisConnectRoomResult(String disConnectRoomResult) {
        mDisConnectRoomResult = disConnectRoomResult;
    }

    public void setDisConnectRoomStartTime(long disConnectRoomStartTime) {
        mDisConnectRoomStartTime = disConnectRoomStartTime;
    }

    public void setDisConnectRoomEndTime(long disConnectRoomEndTime) {
        mDisConnectRoomEndTime = disConnectRoomEndTime;
    }

    public void setDisConnectRoomCostTime(long disConnectRoomCostTime) {
        mDisConnectRoomCostTime = disConnectRoomCostTime;
    }

    /**
     * Passing this class's name makes the map include these four fields next to the common ones.
     */
    public Map<String,String> getParamsToMap(){
        return getParamsToMapByName(RTCDisConnectRoomReportParams.class.getName(),ReportParam.class, this);
    }
}
