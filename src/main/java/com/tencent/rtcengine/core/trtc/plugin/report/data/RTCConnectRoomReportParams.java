/*
 * Adds a remote user id, a result code, start and end times, and total, video and audio cost times
 * to the common report fields, each reported under the key in its tag. Its getParamsToMap passes
 * this class's name, so getParamsToMapByName collects the parent's tagged fields plus these seven
 * into one map.
 */
package com.tencent.rtcengine.core.trtc.plugin.report.data;

import java.util.Map;

public class RTCConnectRoomReportParams extends RTCCommonReportParams{
    private static final String TAG = "RTCConnectRoomReportParams";
    @ReportParam(key = "remoteuserid")
    private String mConnectRoomRemoteUserId;
    @ReportParam(key = "code")
    private String mConnectRoomResult;
    @ReportParam(key = "stime")
    private long mConnectRoomStartTime;
    @ReportParam(key = "etime")
    private long mConnectRoomEndTime;
    /**
     * The three cost times start at -1, so any left unset report "-1", while unset start and end
     * times report "0".
     */
    @ReportParam(key = "costtime")
    private long mConnectRoomCostTime = -1;
    @ReportParam(key = "videocosttime")
    private long mConnectRoomVideoCostTime = -1;
    @ReportParam(key = "audiocosttime")
    private long mConnectRoomAudioCostTime = -1;

    public String getConnectRoomResult() {
        return mConnectRoomResult;
    }

    public long getConnectRoomStartTime() {
        return mConnectRoomStartTime;
    }

    public long getConnectRoomEndTime() {
        return mConnectRoomEndTime;
    }

    public long getConnectRoomCostTime() {
        return mConnectRoomCostTime;
    }

    public long getConnectRoomVideoCostTime() {
        return mConnectRoomVideoCostTime;
    }

    public long getConnectRoomAudioCostTime() {
        return mConnectRoomAudioCostTime;
    }

    public String getConnectRoomRemoteUserId() {
        return mConnectRoomRemoteUserId;
    }

    public void setConnectRoomResult(String connectRoomResult) {
        mConnectRoomResult = connectRoomResult;
    }

    public void setConnectRoomStartTime(long connectRoomStartTime) {
        mConnectRoomStartTime = connectRoomStartTime;
    }

    public void setConnectRoomEndTime(long connectRoomEndTime) {
        mConnectRoomEndTime = connectRoomEndTime;
    }

    public void setConnectRoomCostTime(long connectRoomCostTime) {
        mConnectRoomCostTime = connectRoomCostTime;
    }

    public void setConnectRoomVideoCostTime(long connectRoomVideoCostTime) {
        mConnectRoomVideoCostTime = connectRoomVideoCostTime;
    }

    public void setConnectRoomAudioCostTime(long connectRoomAudioCostTime) {
        mConnectRoomAudioCostTime = connectRoomAudioCostTime;
    }

    /**
     * This is the only setter for the remote user id, which is reported under "remoteuserid".
     */
    public void setConnectRoomOtherId(String connectRoomRemoteUserId) {
        mConnectRoomRemoteUserId = connectRoomRemoteUserId;
    }

    /**
     * Overrides the parent so reflection runs over this class; without it only the common fields
     * would be reported.
     */
    public Map<String,String> getParamsToMap(){
        return getParamsToMapByName(RTCConnectRoomReportParams.class.getName(), ReportParam.class, this);
    }
}
