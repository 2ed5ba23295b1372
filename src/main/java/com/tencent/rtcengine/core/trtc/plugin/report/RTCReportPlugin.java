/*
 * Turns engine events into report records and finished reports. onEvent hands each event id and
 * payload to RTCReportMsgMap, which calls the matching @DealMsg method here. That method updates
 * the shared RTCReportParamRecord and, when the record returns report params, passes them as a
 * string map to the report listener. Each sub-room gets its own record: created on entering,
 * looked up on its callbacks and deleted on exit.
 */
package com.tencent.rtcengine.core.trtc.plugin.report;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.report.IRTCReportListener;
import com.tencent.rtcengine.core.trtc.plugin.api.IRTCParamGetter;
import com.tencent.rtcengine.core.trtc.plugin.api.IRTCPluginBase;
import com.tencent.rtcengine.core.trtc.plugin.api.RTCEventID;
import com.tencent.rtcengine.core.trtc.plugin.api.RTCEventParams;
import com.tencent.rtcengine.core.trtc.plugin.report.RTCReportMsgMap.DealMsg;
import com.tencent.rtcengine.core.trtc.plugin.report.data.RTCConnectRoomReportParams;
import com.tencent.rtcengine.core.trtc.plugin.report.data.RTCEnterRoomReportParams;
import com.tencent.rtcengine.core.trtc.plugin.report.data.RTCExitRoomReportParams;
import com.tencent.rtcengine.core.trtc.plugin.report.data.RTCStatisticsReportParams;
import com.tencent.rtcengine.core.utils.RTCLog;

import java.util.Map;

/**
 * The engine's data report plugin: engine events (RTCEventID) are routed by RTCReportMsgMap to
 * the @DealMsg handlers here, which keep the room's report records and hand finished reports to
 * the app's report listener.
 */
public class RTCReportPlugin implements IRTCPluginBase {
    private static final String TAG = "RTCReportPlugin";

    private final Context mContext;
    private final IRTCReportListener mReportListener;
    /**
     * Owns all main-room and sub-room report state, and its common params supply the user id sent
     * with every report.
     */
    private final RTCReportParamRecord mRecord = new RTCReportParamRecord();
    private IRTCParamGetter mParamGetter;

    public RTCReportPlugin(Context context, IRTCReportListener reportListener) {
        mContext = context;
        mReportListener = reportListener;
    }

    @Override
    public void init() {
        RTCReportMsgMap.initMethodsMap();
        mRecord.initCommonReportParams(mContext);
    }

    @Override
    public void release() {
        // Only the sub-room records are dropped; the main-room record and common params stay.
        mRecord.deleteAllSubRoomRecords();
    }

    @Override
    public void onEvent(int eventId, Object obj) {
        // Passes this class and this instance so RTCReportMsgMap can call the private @DealMsg
        // handler for eventId.
        RTCReportMsgMap.getMethodAndInvoke(RTCReportPlugin.class, eventId, this, obj);
    }

    @Override
    public void setParamGetter(@NonNull IRTCParamGetter paramGetter) {
        mParamGetter = paramGetter;
    }

    @DealMsg(msg = {RTCEventID.RTC_EVENT_ENTER_ROOM})
    private void onEnterRoom(Object obj) {
        // The cast requires an EnterRoomParam payload; any other type throws ClassCastException.
        mRecord.updateWithEnterRoomParam((RTCEventParams.EnterRoomParam) obj);
    }

    @DealMsg(msg = {RTCEventID.RTC_EVENT_CONNECT_ROOM})
    private void onConnectRoom(Object obj) {
        mRecord.updateWithConnectOtherRoomParam((RTCEventParams.ConnectOtherRoomParam) obj);
    }

    @DealMsg(msg = {RTCEventID.RTC_EVENT_STATISTICS_CALLBACK})
    private void onStatistics(Object obj) {
        // The record decides when a statistics report is due, and null means there is nothing to
        // send for this callback.
        RTCStatisticsReportParams params = mRecord.onStatisticsCallback((RTCEventParams.StatisticsCBParam) obj);
        if (params != null) {
            report(RTCReportEventIDDefine.RTC_EVENT_STATISTICS_REPORT, params.getParamsToMap());
        }
    }

    @DealMsg(msg = {RTCEventID.RTC_EVENT_FIRST_VIDEO_FRAME_RECV})
    private void onFirstVideoFrameRecv(Object obj) {
        // A connect-room report is sent only when the record returns params for this first frame.
        RTCConnectRoomReportParams params =
                mRecord.onFirstVideoFrameRecvCallback((RTCEventParams.FirstVideoFrameRecvParam) obj);
        if (params != null) {
            report(RTCReportEventIDDefine.RTC_EVENT_CONNECT_ROOM_REPORT, params.getParamsToMap());
        }
    }

    @DealMsg(msg = {RTCEventID.RTC_EVENT_ENTER_SUBROOM})
    private void onEnterSubRoom(Object obj) {
        RTCEventParams.EnterRoomParam param = (RTCEventParams.EnterRoomParam) obj;
        // The new sub-room record, keyed by room id, starts from the main room's stored live scene
        // and TRTC params as they stand at sub-room entry.
        mRecord.createSubRoomRecord(param.getRoomId())
                .onEnterSubRoom(mRecord.mEnterRoomLiveScene, mRecord.mEnterRoomTrtcParams, param);
    }

    @DealMsg(msg = {RTCEventID.RTC_EVENT_ENTER_SUBROOM_CB})
    private void onEnterSubRoomCallback(Object obj) {
        RTCEventParams.EnterRoomCBParam param = (RTCEventParams.EnterRoomCBParam) obj;
        RTCReportSubRoomParamRecord subRoom = mRecord.getSubRoomRecord(param.getRoomId());
        // A callback for a room with no record, such as one never entered or already exited, is
        // dropped without a report.
        if (subRoom == null) {
            return;
        }
        RTCEnterRoomReportParams params = subRoom.getEnterRoomReportParams(param);
        if (params != null) {
            report(RTCReportEventIDDefine.RTC_EVENT_ENTER_SUBROOM_REPORT, params.getParamsToMap());
        }
    }

    @DealMsg(msg = {RTCEventID.RTC_EVENT_EXIT_SUBROOM_CB})
    private void onExitSubRoomCallback(Object obj) {
        RTCEventParams.ExitRoomCBParam param = (RTCEventParams.ExitRoomCBParam) obj;
        RTCReportSubRoomParamRecord subRoom = mRecord.getSubRoomRecord(param.getRoomId());
        if (subRoom == null) {
            return;
        }
        // Report params are read before the record is deleted, since the record is their source.
        // The record is deleted even when no report results.
        RTCExitRoomReportParams params = subRoom.getExitRoomCBReportParams(param);
        mRecord.deleteSubRoomRecord(param.getRoomId());
        if (params != null) {
            report(RTCReportEventIDDefine.RTC_EVENT_EXIT_SUBROOM_REPORT, params.getParamsToMap());
        }
    }

    /**
     * Events without a handler of their own are only logged.
     */
    @DealMsg
    private void onOtherEvent(Object obj) {
        RTCLog.d(TAG, "onOtherEvent: " + obj);
    }

    private void report(String eventName, Map<String, String> params) {
        if (mReportListener == null) {
            return;
        }
        // Every report carries the common user id and false as its second argument; with no
        // listener, finished reports are discarded.
        mReportListener.reportEvent(eventName, false, mRecord.mRTCCommonReportParams.getUserId(), params);
    }
}
