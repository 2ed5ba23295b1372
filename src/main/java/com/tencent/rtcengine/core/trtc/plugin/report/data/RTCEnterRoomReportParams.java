/*
 * Adds a result code, start and end times and a cost time to the common report fields under the
 * keys in their tags. getParamsToMap passes this class's name, so one map holds the common fields
 * plus these four.
 */
package com.tencent.rtcengine.core.trtc.plugin.report.data;

import java.util.Map;

public class RTCEnterRoomReportParams extends RTCCommonReportParams{
    private static final String TAG = "RTCEnterRoomReportParams";
    @ReportParam(key = "code")
    private String mEnterRoomResult;
    @ReportParam(key = "stime")
    private long mEnterRoomStartTime;
    @ReportParam(key = "etime")
    private long mEnterRoomEndTime;
    /**
     * Starts at -1, so an unset cost time reports "-1", while unset start and end times report
     * "0".
     */
    @ReportParam(key = "costtime")
    private long mEnterRoomCostTime = -1;

    public String getEnterRoomResult() {
        return mEnterRoomResult;
    }

    public long getEnterRoomStartTime() {
        return mEnterRoomStartTime;
    }

    public long getEnterRoomEndTime() {
        return mEnterRoomEndTime;
    }

    public long getEnterRoomCostTime() {
        return mEnterRoomCostTime;
    }

    public void setEnterRoomResult(String enterRoomResult) {
        mEnterRoomResult = enterRoomResult;
    }

    public void setEnterRoomStartTime(long enterRoomStartTime) {
        mEnterRoomStartTime = enterRoomStartTime;
    }

    public void setEnterRoomEndTime(long enterRoomEndTime) {
        mEnterRoomEndTime = enterRoomEndTime;
    }

    public void setEnterRoomCostTime(long enterRoomCostTime) {
        mEnterRoomCostTime = enterRoomCostTime;
    }

    /**
     * Without this override, only the common fields would reach the map.
     */
    public Map<String,String> getParamsToMap(){
        return getParamsToMapByName(RTCEnterRoomReportParams.class.getName(), ReportParam.class, this);
    }
}
