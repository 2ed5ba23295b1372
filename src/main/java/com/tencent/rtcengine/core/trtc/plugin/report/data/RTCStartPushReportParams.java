/*
 * Holds the outcome and timing of one start-push operation for reporting. Callers fill the fields
 * through the setters, and each field carries the ReportParam key it is reported under.
 * getParamsToMap passes this class's name, the ReportParam annotation type and this instance to
 * the inherited getParamsToMapByName to produce the string map.
 */
package com.tencent.rtcengine.core.trtc.plugin.report.data;

import java.util.Map;

public class RTCStartPushReportParams extends RTCCommonReportParams {

    private static final String TAG = "RTCStartPushReportParams";

    @ReportParam(key = "code")
    private String mStartPushResult;
    @ReportParam(key = "stime")
    private long   mStartPushStartTime;
    @ReportParam(key = "videocosttime")
    private long   mStartPushVCostTime = -1;
    @ReportParam(key = "audiocosttime")
    private long   mStartPushACostTime = -1;
    @ReportParam(key = "etime")
    private long   mStartPushEndTime;

    public String getStartPushResult() {
        return mStartPushResult;
    }

    public long getStartPushStartTime() {
        return mStartPushStartTime;
    }

    public long getStartPushVCostTime() {
        return mStartPushVCostTime;
    }

    public long getStartPushACostTime() {
        return mStartPushACostTime;
    }

    public long getStartPushEndTime() {
        return mStartPushEndTime;
    }

    public void setStartPushResult(String startPushResult) {
        mStartPushResult = startPushResult;
    }

    public void setStartPushStartTime(long startPushStartTime) {
        mStartPushStartTime = startPushStartTime;
    }

    public void setStartPushVCostTime(long startPushVCostTime) {
        mStartPushVCostTime = startPushVCostTime;
    }

    public void setStartPushACostTime(long startPushACostTime) {
        mStartPushACostTime = startPushACostTime;
    }

    public void setStartPushEndTime(long startPushEndTime) {
        mStartPushEndTime = startPushEndTime;
    }

    @Override
    public Map<String, String> getParamsToMap() {
        // The class literal is used rather than getClass, so this class's name is passed even for
        // a subclass instance.
        return getParamsToMapByName(RTCStartPushReportParams.class.getName(),
                ReportParam.class, this);
    }

}
