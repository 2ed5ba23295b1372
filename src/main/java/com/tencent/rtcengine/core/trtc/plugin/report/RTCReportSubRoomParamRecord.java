/*
 * Tracks one sub-room's report state and builds its enter, exit and link reports. onEnterSubRoom
 * stores start times and fills a private RTCCommonReportParams from both the sub-room and the main
 * room parameters. The enter callback records its time, which arms exit reporting, and the first
 * exit report then clears the enter and exit fields. Link reports measure first audio or video
 * frame times against the link callback time, and each report built here receives the common
 * parameters through copy.
 */
package com.tencent.rtcengine.core.trtc.plugin.report;

import android.text.TextUtils;

import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.core.trtc.plugin.api.RTCEventParams;
import com.tencent.rtcengine.core.trtc.plugin.report.data.RTCCommonReportParams;
import com.tencent.rtcengine.core.trtc.plugin.report.data.RTCConnectRoomReportParams;
import com.tencent.rtcengine.core.trtc.plugin.report.data.RTCEnterRoomReportParams;
import com.tencent.rtcengine.core.trtc.plugin.report.data.RTCExitRoomReportParams;
import com.tencent.rtcengine.core.utils.RTCDeviceUtils;
import com.tencent.trtc.TRTCCloudDef;

public class RTCReportSubRoomParamRecord {

    /**
     * sub room 维度的子房间埋点数据
     */
    private long mEnterRoomStartTimeMs = 0;
    private long mEnterRoomStartRealTimeMs = 0;
    /**
     * Set by getEnterRoomReportParams and cleared by each exit report; handleExitRoom reports
     * nothing while it is 0.
     */
    private long mEnterRoomCBTimeMs = 0;
    public long mExitRoomStartTimeMs = 0;
    public int mExitRoomReason = 0;
    public int mEnterRoomLiveScene = RTCReportCommonDef.DEFAULT_INT_NEGATIVE_1;
    /**
     * Public link callback times, assigned from outside; a 0 callback time makes the link cost 0.
     */
    public long mConnectRoomCBTimeMs = 0;
    public long mConnectRoomCBRealTimeMs = 0;
    /**
     * Role requested by onSwitchSubRoomRole, held until the switch callback applies or drops it.
     */
    public int mSwitchRoleType = RTCReportCommonDef.DEFAULT_INT_NEGATIVE_1;
    //sub room 维度的通用参数
    private RTCCommonReportParams mRTCCommonReportParams = new RTCCommonReportParams();

    /**
     * Takes the package name from the parent record instead of reading it from a Context.
     */
    public void initCommonParams(String appPackageName) {
        mRTCCommonReportParams.setDeviceName(RTCDeviceUtils.getDeviceName());
        mRTCCommonReportParams.setPlatform("android");
        mRTCCommonReportParams.setOsVersion(RTCDeviceUtils.getOsVersion());
        mRTCCommonReportParams.setAppVersion(RTCEngineManager.getSDKVersion());
        mRTCCommonReportParams.setAppPackageName(appPackageName);
        mRTCCommonReportParams.setCoreType("TRTC");
        mRTCCommonReportParams.setReportProtocolVer("1.0.0");
    }

    /**
     * Sub-room role and ids come from enterRoomParam, parent room fields from paramRoomTrtcParams.
     */
    public void onEnterSubRoom(int enterRoomLiveScene, TRTCCloudDef.TRTCParams paramRoomTrtcParams, RTCEventParams.EnterRoomParam enterRoomParam) {
        this.mEnterRoomStartTimeMs = enterRoomParam.mEventTime;
        this.mEnterRoomStartRealTimeMs = enterRoomParam.mEventRealTime;

        TRTCCloudDef.TRTCParams enterRoomTrtcParams = enterRoomParam.getTRTCParams();
        mRTCCommonReportParams.setSubUserRole(enterRoomTrtcParams.role);
        mRTCCommonReportParams.setSubRoomId(enterRoomTrtcParams.roomId);
        mRTCCommonReportParams.setSubRoomId(enterRoomTrtcParams.strRoomId);

        mRTCCommonReportParams.setSdkAppId(String.valueOf(paramRoomTrtcParams.sdkAppId));
        mRTCCommonReportParams.setRoomId(paramRoomTrtcParams.roomId);
        mRTCCommonReportParams.setStrRoomId(paramRoomTrtcParams.strRoomId);
        // Uses the main room's sdkAppId and roomId but this sub-room's start real time, e.g. 14,
        // 123 and 8000 give 14_123_8000.
        mRTCCommonReportParams.setCommonId(paramRoomTrtcParams.sdkAppId + "_" + paramRoomTrtcParams.roomId + "_" + mEnterRoomStartRealTimeMs);
        mRTCCommonReportParams.setUserRole(paramRoomTrtcParams.role);
        mRTCCommonReportParams.setUserId(paramRoomTrtcParams.userId);
        mRTCCommonReportParams.setLiveScene(enterRoomLiveScene);
    }

    public RTCEnterRoomReportParams getEnterRoomReportParams(RTCEventParams.EnterRoomCBParam enterRoomCBParam) {
        long enterRoomCostTime = 0;
        // Records the callback time, which arms exit reporting, and measures cost from the enter
        // start, e.g. 2450 - 2000 = 450.
        mEnterRoomCBTimeMs = enterRoomCBParam.mEventTime;
        enterRoomCostTime = enterRoomCBParam.mEventTime - mEnterRoomStartTimeMs;

        RTCEnterRoomReportParams enterRoomReportParams = new RTCEnterRoomReportParams();
        enterRoomReportParams.setEnterRoomResult(String.valueOf(enterRoomCBParam.getEnterRoomResult()));
        enterRoomReportParams.setEnterRoomStartTime(mEnterRoomStartRealTimeMs);
        enterRoomReportParams.setEnterRoomEndTime(enterRoomCBParam.mEventRealTime);
        enterRoomReportParams.setEnterRoomCostTime(enterRoomCostTime);

        enterRoomReportParams.copy(mRTCCommonReportParams);

        return enterRoomReportParams;
    }

    /**
     * 主动退出子房间
     */
    public RTCExitRoomReportParams getExitRoomReportParams(RTCEventParams.ExitRoomParam exitRoomParam) {

        // Uses whatever reason is stored, 0 after a reset, since an active exit carries no reason
        // of its own.
        return handleExitRoom(exitRoomParam.mEventTime, exitRoomParam.mEventRealTime);
    }


    /**
     * 退出子房间回调
     */
    public RTCExitRoomReportParams getExitRoomCBReportParams(RTCEventParams.ExitRoomCBParam exitRoomCBParam) {
        // The reason is stored before handleExitRoom runs so it lands in the report;
        // handleExitRoom then resets it to 0.
        mExitRoomReason = exitRoomCBParam.getExitRoomReason();

        return handleExitRoom(exitRoomCBParam.mEventTime, exitRoomCBParam.mEventRealTime);
    }

    /**
     * 健壮性上报，不会导致重复上报
     */
    private synchronized RTCExitRoomReportParams handleExitRoom(long eventTime, long eventRealTime) {
        // The first exit report clears the enter callback time below, so a later exit for the same
        // entry gets null; e.g. an active exit reported first makes the following exit callback
        // return null. The lock keeps two threads from both passing this check.
        if (mEnterRoomCBTimeMs == 0) {
            return null;
        }

        mExitRoomStartTimeMs = eventTime;

        // Measured from the enter request, not the callback, e.g. exit 9000 - start 2000 = 7000.
        long roomCostTime = mExitRoomStartTimeMs - mEnterRoomStartTimeMs;

        RTCExitRoomReportParams reportParams = new RTCExitRoomReportParams();
        reportParams.setEnterRoomStartTime(mEnterRoomStartRealTimeMs);
        reportParams.setExitRoomTime(eventRealTime);
        reportParams.setRoomCostTime(roomCostTime);
        reportParams.setExitRoomResult(String.valueOf(mExitRoomReason));

        reportParams.copy(mRTCCommonReportParams);

        // Only enter and exit fields are cleared; identity, link times and any pending role remain
        // for the next entry.
        resetEnterRoomParam();
        resetExitRoomParam();

        return reportParams;
    }

    private void resetEnterRoomParam() {
        mEnterRoomLiveScene = -1;
        mEnterRoomStartTimeMs = 0;
        mEnterRoomStartRealTimeMs = 0;
        mEnterRoomCBTimeMs = 0;
    }

    private void resetExitRoomParam() {
        mExitRoomStartTimeMs = 0;
        mExitRoomReason = 0;
    }

    public void onSwitchSubRoomRole(RTCEventParams.SwitchRoleParam switchRoleParam) {
        mSwitchRoleType = switchRoleParam.getSwitchRoleType();
    }

    public void onSubroomSwitchRoomCB(RTCEventParams.SwitchRoleCBParam switchRoleCBParam) {
        // Only error code 0 applies the pending role; on success or failure the pending value then
        // returns to -1.
        int switchRole = switchRoleCBParam.getSwitchRoleCallbackErrCode();
        if (switchRole == 0) {
            mRTCCommonReportParams.setSubUserRole(mSwitchRoleType);
        }

        mSwitchRoleType = -1;
    }

    public RTCConnectRoomReportParams getConnectRoomVideoReportParams(RTCEventParams.FirstVideoFrameRecvParam firstVideoFrameRecvParam) {
        String connectRoomUserId = firstVideoFrameRecvParam.getUserId();
        // Without a remote user id no video report is made, and the caller gets null.
        if (TextUtils.isEmpty(connectRoomUserId)) {
            return null;
        }

        long connectRoomVideoRecvTime = firstVideoFrameRecvParam.mEventTime;

        long connectRoomVideoCostTime = 0;
        if (mConnectRoomCBTimeMs != 0) {
            connectRoomVideoCostTime = connectRoomVideoRecvTime - mConnectRoomCBTimeMs;
        }

        RTCConnectRoomReportParams connectRoomReportParams = new RTCConnectRoomReportParams();
        connectRoomReportParams.setConnectRoomStartTime(mConnectRoomCBRealTimeMs);
        connectRoomReportParams.setConnectRoomEndTime(firstVideoFrameRecvParam.mEventRealTime);
        connectRoomReportParams.setConnectRoomVideoCostTime(connectRoomVideoCostTime);
        connectRoomReportParams.setConnectRoomOtherId(connectRoomUserId);

        connectRoomReportParams.copy(mRTCCommonReportParams);

        return connectRoomReportParams;
    }
    public RTCConnectRoomReportParams getConnectRoomAudioReportParams(RTCEventParams.FirstAudioFrameRecvParam firstAudioFrameRecvParam) {
        // Audio follows the video path but skips the user-id check and sets no other-party id.
        long connectRoomAudioRecvTime = firstAudioFrameRecvParam.mEventTime;

        long connectRoomAudioCostTime = 0;
        if (mConnectRoomCBTimeMs != 0) {
            connectRoomAudioCostTime = connectRoomAudioRecvTime - mConnectRoomCBTimeMs;
        }

        RTCConnectRoomReportParams connectRoomReportParams = new RTCConnectRoomReportParams();
        connectRoomReportParams.setConnectRoomStartTime(mConnectRoomCBRealTimeMs);
        connectRoomReportParams.setConnectRoomEndTime(firstAudioFrameRecvParam.mEventRealTime);
        connectRoomReportParams.setConnectRoomAudioCostTime(connectRoomAudioCostTime);

        connectRoomReportParams.copy(mRTCCommonReportParams);

        return connectRoomReportParams;
    }



}
