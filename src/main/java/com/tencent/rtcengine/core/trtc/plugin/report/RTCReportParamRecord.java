/*
 * Holds the main room's report state between events and turns it into report parameter objects.
 * The update and on methods record start times and TRTC parameters as events arrive. Later
 * callbacks subtract those times to build durations, and each reset method returns its group of
 * fields to placeholders. The shared RTCCommonReportParams carries room, user and device identity;
 * sub-room records are created from it and kept by room id in a map guarded by its own lock.
 */
package com.tencent.rtcengine.core.trtc.plugin.report;

import android.content.Context;

import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;
import com.tencent.rtcengine.core.trtc.plugin.api.RTCEventParams;
import com.tencent.rtcengine.core.trtc.plugin.report.data.RTCCommonReportParams;
import com.tencent.rtcengine.core.trtc.plugin.report.data.RTCConnectRoomReportParams;
import com.tencent.rtcengine.core.trtc.plugin.report.data.RTCStatisticsReportParams;
import com.tencent.rtcengine.core.utils.RTCDeviceUtils;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class RTCReportParamRecord {

    private static final String TAG = "RTCReportSubRoomParamRecord";

    /**
     * room 维度的埋点数据
     */
    public RTCCommonReportParams mRTCCommonReportParams = new RTCCommonReportParams();
    /**
     * Replaced by each updateWithEnterRoomParam call and read there for the sdkAppId, room and
     * user fields.
     */
    public TRTCCloudDef.TRTCParams mEnterRoomTrtcParams = new TRTCCloudDef.TRTCParams();
    public int mEnterRoomLiveScene = -1;
    /**
     * Fields ending in TimeMs take an event's mEventTime and feed duration arithmetic; RealTimeMs
     * fields take mEventRealTime and are reported as start or end stamps and used in the common
     * id.
     */
    public long mEnterRoomStartTimeMs = 0;
    public long mEnterRoomStartRealTimeMs = 0;
    public long mEnterRoomCBTimeMs = 0;
    public long mEnterRoomCBRealTimeMs = 0;

    public String mConnectRoomParam = "";
    public long mConnectRoomStartTimeMs = 0;
    public long mConnectRoomStartRealTimeMs = 0;
    /**
     * Zero means the link callback time is unknown, and onFirstVideoFrameRecvCallback then reports
     * a cost of 0 instead of a raw timestamp.
     */
    public long mConnectRoomCBTimeMs = 0;
    public long mConnectRoomCBRealTimeMs = 0;
    public long mDisConnectRoomStartTimeMs = 0;
    public long mDisConnectRoomStartRealTimeMs = 0;

    public int mSwitchRoleType = -1;

    public long mExitRoomStartTimeMs = 0;
    public int mExitRoomReason = 0;

    /**
     * -1 marks no count recorded; onStatisticsCallback passes the value through unchanged.
     */
    public int mBufferingCount = -1;
    /**
     * Stay null until assigned from outside; resetNetworkQualityParam skips them while null, and
     * onStatisticsCallback hands them to RTCReportUtils as they are.
     */
    public TRTCCloudDef.TRTCQuality mLocalQuality = null;
    public ArrayList<TRTCCloudDef.TRTCQuality> mRemoteQuality = null;

    /**
     * Keyed by RTCRoomIDInfo, so lookups depend on that class's equals and hashCode; every access
     * locks the map itself.
     */
    private final HashMap<RTCRoomIDInfo, RTCReportSubRoomParamRecord> mSubRoomRecordHashMap = new HashMap<>();

    /**
     * Also blanks the device, platform and version fields set by initCommonReportParams, so that
     * method must run again before those values are reported.
     */
    public void resetCommonParam() {
        mRTCCommonReportParams.setSdkAppId(RTCReportCommonDef.DEFAULT_STRING);
        mRTCCommonReportParams.setRoomId(RTCReportCommonDef.DEFAULT_INT_NEGATIVE_1);
        mRTCCommonReportParams.setCommonId(RTCReportCommonDef.DEFAULT_STRING);
        mRTCCommonReportParams.setUserRole(RTCReportCommonDef.DEFAULT_INT_NEGATIVE_1);
        mRTCCommonReportParams.setUserId(RTCReportCommonDef.DEFAULT_STRING);
        mRTCCommonReportParams.setLiveScene(RTCReportCommonDef.DEFAULT_INT_NEGATIVE_1);
        mRTCCommonReportParams.setNetworkType(RTCReportCommonDef.DEFAULT_INT_NEGATIVE_1);
        mRTCCommonReportParams.setDeviceName(RTCReportCommonDef.DEFAULT_STRING);
        mRTCCommonReportParams.setPlatform(RTCReportCommonDef.DEFAULT_STRING);
        mRTCCommonReportParams.setOsVersion(RTCReportCommonDef.DEFAULT_STRING);
        mRTCCommonReportParams.setAppVersion(RTCReportCommonDef.DEFAULT_STRING);
        mRTCCommonReportParams.setAppPackageName(RTCReportCommonDef.DEFAULT_STRING);
        mRTCCommonReportParams.setABTestId(RTCReportCommonDef.DEFAULT_STRING);
        mRTCCommonReportParams.setABTestExpGroup(RTCReportCommonDef.DEFAULT_STRING);
        mRTCCommonReportParams.setCoreType(RTCReportCommonDef.DEFAULT_STRING);
        mRTCCommonReportParams.setReportProtocolVer(RTCReportCommonDef.DEFAULT_STRING);

        mRTCCommonReportParams.setSubRoomId(RTCReportCommonDef.DEFAULT_INT_NEGATIVE_1);
        mRTCCommonReportParams.setSubUserRole(RTCReportCommonDef.DEFAULT_INT_NEGATIVE_1);
    }

    public void resetEnterRoomParam() {
        mEnterRoomLiveScene = RTCReportCommonDef.DEFAULT_INT_NEGATIVE_1;
        mEnterRoomStartTimeMs = RTCReportCommonDef.DEFAULT_LONG;
        mEnterRoomStartRealTimeMs = RTCReportCommonDef.DEFAULT_LONG;
        mEnterRoomCBTimeMs = RTCReportCommonDef.DEFAULT_LONG;
        mEnterRoomCBRealTimeMs = RTCReportCommonDef.DEFAULT_LONG;
    }

    public void resetConnectRoomParam() {
        mConnectRoomParam = RTCReportCommonDef.DEFAULT_STRING;
        mConnectRoomStartTimeMs = RTCReportCommonDef.DEFAULT_LONG;
        mConnectRoomStartRealTimeMs = RTCReportCommonDef.DEFAULT_LONG;
        mConnectRoomCBTimeMs = RTCReportCommonDef.DEFAULT_LONG;
        mConnectRoomCBRealTimeMs = RTCReportCommonDef.DEFAULT_LONG;
    }

    public void resetDisConnectRoomParam() {
        mDisConnectRoomStartTimeMs = RTCReportCommonDef.DEFAULT_LONG;
        mDisConnectRoomStartRealTimeMs = RTCReportCommonDef.DEFAULT_LONG;
    }

    public void resetSwitchRoleParam() {
        mSwitchRoleType = RTCReportCommonDef.DEFAULT_INT_NEGATIVE_1;
    }


    public void resetExitRoomParam() {
        mExitRoomStartTimeMs = RTCReportCommonDef.DEFAULT_LONG;
        mExitRoomReason = RTCReportCommonDef.DEFAULT_INT;
    }

    public void resetWarningParam() {
        mBufferingCount = RTCReportCommonDef.DEFAULT_INT_NEGATIVE_1;
    }

    /**
     * Keeps the existing objects: the local entry is blanked in place and the remote list emptied,
     * while null fields stay null.
     */
    public void resetNetworkQualityParam() {

        if (mLocalQuality != null) {
            mLocalQuality.userId = RTCReportCommonDef.DEFAULT_STRING;
            mLocalQuality.quality = RTCReportCommonDef.DEFAULT_INT_NEGATIVE_1;
        }

        if (mRemoteQuality != null) {
            mRemoteQuality.clear();
        }
    }

    /**
     * 根据进房参数更新记录
     */
    public void updateWithEnterRoomParam(RTCEventParams.EnterRoomParam enterRoomParam) {
        mEnterRoomTrtcParams = enterRoomParam.getTRTCParams();
        mEnterRoomLiveScene = enterRoomParam.getLiveScene();
        mEnterRoomStartTimeMs = enterRoomParam.mEventTime;
        mEnterRoomStartRealTimeMs = enterRoomParam.mEventRealTime;

        mRTCCommonReportParams.setSdkAppId(String.valueOf(mEnterRoomTrtcParams.sdkAppId));
        mRTCCommonReportParams.setRoomId(mEnterRoomTrtcParams.roomId);
        mRTCCommonReportParams.setStrRoomId(mEnterRoomTrtcParams.strRoomId);
        mRTCCommonReportParams.setCommonId(mEnterRoomTrtcParams.sdkAppId + "_" + mEnterRoomTrtcParams.roomId + "_" +
                                                   mEnterRoomStartRealTimeMs);
        mRTCCommonReportParams.setUserRole(mEnterRoomTrtcParams.role);
        mRTCCommonReportParams.setUserId(mEnterRoomTrtcParams.userId);
        mRTCCommonReportParams.setLiveScene(enterRoomParam.getLiveScene());
    }


    /**
     * Device-level fields; createSubRoomRecord copies the package name from here, so calling this
     * first gives sub-rooms the right one.
     */
    public void initCommonReportParams(Context context){
        mRTCCommonReportParams.setDeviceName(RTCDeviceUtils.getDeviceName());
        mRTCCommonReportParams.setPlatform("android");
        mRTCCommonReportParams.setOsVersion(RTCDeviceUtils.getOsVersion());
        mRTCCommonReportParams.setAppVersion(RTCEngineManager.getSDKVersion());
        mRTCCommonReportParams.setAppPackageName(RTCDeviceUtils.getAppPackageName(context));
        mRTCCommonReportParams.setCoreType("TRTC");
        mRTCCommonReportParams.setReportProtocolVer("1.0.0");
    }

    /**
     * Only the start side is recorded here; the callback times read later are assigned directly on
     * the public fields.
     */
    public void updateWithConnectOtherRoomParam(RTCEventParams.ConnectOtherRoomParam connectOtherRoomParam) {
        mConnectRoomParam = connectOtherRoomParam.getConnectRoomParamJson();
        mConnectRoomStartTimeMs = connectOtherRoomParam.mEventTime;
        mConnectRoomStartRealTimeMs = connectOtherRoomParam.mEventRealTime;
    }

    /**
     * Builds a fresh report on each call from the statistics snapshot plus the recorded quality
     * and buffering state; the room identity is not attached here.
     */
    public RTCStatisticsReportParams onStatisticsCallback(RTCEventParams.StatisticsCBParam statisticsCBParam) {
        TRTCStatistics trtcStatistics = statisticsCBParam.getStatistics();

        RTCStatisticsReportParams statisticsReportParams = new RTCStatisticsReportParams();
        statisticsReportParams.setAppCpu(trtcStatistics.appCpu);
        statisticsReportParams.setSystemCpu(trtcStatistics.systemCpu);
        statisticsReportParams.setRTT(trtcStatistics.rtt);
        statisticsReportParams.setUpLoss(trtcStatistics.upLoss);
        statisticsReportParams.setDownLoss(trtcStatistics.downLoss);
        statisticsReportParams.setSendBytes(trtcStatistics.sendBytes);
        statisticsReportParams.setReceiveBytes(trtcStatistics.receiveBytes);

        try {
            String localStatistics = RTCReportUtils.getLocalStatisticsParams(trtcStatistics.localArray, mLocalQuality);
            // The local and remote summaries are URL-encoded as UTF-8, which every Java platform
            // supports, so the catch is not expected to run; if it did, the data fields would stay
            // unset.
            statisticsReportParams.setAnchorData(URLEncoder.encode(localStatistics, "UTF-8"));
            String remoteStatistics =
                RTCReportUtils.getRemoteStatisticsParams(trtcStatistics.remoteArray, mRemoteQuality);
            statisticsReportParams.setRemoteData(URLEncoder.encode(remoteStatistics, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            RTCLog.e(TAG, e.getMessage());
        }
        statisticsReportParams.setBufferingCount(mBufferingCount);
        return statisticsReportParams;
    }

    /**
     * Cost is the frame time minus the link callback time, e.g. 1350 - 1000 = 350, or 0 when no
     * callback time was recorded. Start and end are the callback's and the frame's real times; no
     * user id or room identity is added.
     */
    public RTCConnectRoomReportParams onFirstVideoFrameRecvCallback(RTCEventParams.FirstVideoFrameRecvParam firstVideoFrameRecvParam) {
        long connectRoomRecvFirstVideo = firstVideoFrameRecvParam.mEventTime;

        long connectRoomVideoCostTime = 0;
        if (mConnectRoomCBTimeMs != 0) {
            connectRoomVideoCostTime = connectRoomRecvFirstVideo - mConnectRoomCBTimeMs;
        }

        //连麦视频事件上报

        RTCConnectRoomReportParams connectRoomReportParams = new RTCConnectRoomReportParams();
        connectRoomReportParams.setConnectRoomStartTime(mConnectRoomCBRealTimeMs);
        connectRoomReportParams.setConnectRoomEndTime(firstVideoFrameRecvParam.mEventRealTime);
        connectRoomReportParams.setConnectRoomVideoCostTime(connectRoomVideoCostTime);

        return connectRoomReportParams;
    }


    /**
     * Always builds a new record and puts it under the id, replacing any record already there; a
     * caller still holding the old one keeps updating a detached object.
     */
    public RTCReportSubRoomParamRecord createSubRoomRecord(RTCRoomIDInfo roomIDInfo) {
        synchronized (mSubRoomRecordHashMap) {
            RTCReportSubRoomParamRecord reportSubRoomParamRecord = new RTCReportSubRoomParamRecord();
            reportSubRoomParamRecord.initCommonParams(mRTCCommonReportParams.getAppPackageName());
            mSubRoomRecordHashMap.put(roomIDInfo, reportSubRoomParamRecord);
            return reportSubRoomParamRecord;
        }
    }

    /**
     * Null when no record exists for the id.
     */
    public RTCReportSubRoomParamRecord getSubRoomRecord(RTCRoomIDInfo roomIDInfo) {
        RTCReportSubRoomParamRecord reportSubRoomParamRecord;
        synchronized (mSubRoomRecordHashMap) {
            reportSubRoomParamRecord = mSubRoomRecordHashMap.get(roomIDInfo);
        }

        return reportSubRoomParamRecord;
    }

    public void deleteSubRoomRecord(RTCRoomIDInfo roomIDInfo) {
        synchronized (mSubRoomRecordHashMap) {
            mSubRoomRecordHashMap.remove(roomIDInfo);
        }

    }

    /**
     * Drops every sub-room record at once; records already handed out stay usable but are no
     * longer found by getSubRoomRecord.
     */
    public void deleteAllSubRoomRecords() {
        synchronized (mSubRoomRecordHashMap) {
            mSubRoomRecordHashMap.clear();
        }
    }
}
