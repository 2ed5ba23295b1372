/*
 * Adds a result code, a start time, an exit time and a cost time to the common report fields.
 * getParamsToMap names this class, so one map holds the common fields plus these four.
 */
package com.tencent.rtcengine.core.trtc.plugin.report.data;

import java.util.Map;

public class RTCExitRoomReportParams extends RTCCommonReportParams{
    private static final String TAG = "RTCExitRoomReportParams";
    @ReportParam(key = "code")
    private String mExitRoomResult;
    /**
     * The start time is reported as "stime" and mExitRoomTime as "etime"; the key, not the field
     * name, is what appears in the map.
     */
    @ReportParam(key = "stime")
    private long mEnterRoomStartTime;
    @ReportParam(key = "etime")
    private long mExitRoomTime;
    /**
     * Starts at -1, so an unset cost time reports "-1".
     */
    @ReportParam(key = "costtime")
    private long mRoomCostTime = -1;

    public String getExitRoomResult() {
        return mExitRoomResult;
    }

    public long getEnterRoomStartTime() {
        return mEnterRoomStartTime;
    }

    public long getExitRoomTime() {
        return mExitRoomTime;
    }

    public long getRoomCostTime() {
        return mRoomCostTime;
    }

    public void setExitRoomResult(String exitRoomResult) {
        mExitRoomResult = exitRoomResult;
    }

    public void setEnterRoomStartTime(long enterRoomStartTime) {
        mEnterRoomStartTime = enterRoomStartTime;
    }

    public void setExitRoomTime(long exitRoomTime) {
        mExitRoomTime = exitRoomTime;
    }

    public void setRoomCostTime(long roomCostTime) {
        mRoomCostTime = roomCostTime;
    }

    public Map<String,String> getParamsToMap(){
        return getParamsToMapByName(RTCExitRoomReportParams.class.getName(), ReportParam.class, this);
    }
}
