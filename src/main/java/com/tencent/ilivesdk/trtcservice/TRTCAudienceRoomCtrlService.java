/*
 * Joins and runs an RTC engine room as an audience member. enterRoom builds room parameters from a
 * media request, registers this object as the room listener and joins. Engine callbacks for enter,
 * exit, role switch, remote video availability, SEI messages and events are then passed on to the
 * registered roomCtrlListeners and to the player status callback. Remote video availability is
 * kept in remoteUserMap, and users whose view was started are kept in startedRemoteUserList; both
 * are cleared on room exit. Connection events toggle connectFlag, and a lost connection schedules
 * a delayed failure report that is skipped if the connection returns first.
 */
package com.tencent.ilivesdk.trtcservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.basemediaservice.interfaces.CatonListener;
import com.tencent.ilivesdk.basemediaservice.interfaces.IPlayerStatusNotify;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCConfigServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCGearParam;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaRequestInfo;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCQualityStatistics;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceAdapter;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCVideoParam;
import com.tencent.ilivesdk.trtcservice.report.TRTCAudienceDelayReporter;
import com.tencent.ilivesdk.trtcservice.sei.TRTCSeiUtil;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import com.tencent.rtcengine.api.room.data.RTCTranscodingConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class TRTCAudienceRoomCtrlService extends BaseTRTCRoomCtrlService {

    private static final int DEFAULT_SEI_SEND_COUNT = 1;
    private static final String TAG = "TRTCAudienceRoomCtrlService";

    /**
     * Maps each user id to the last video-available flag the engine reported; an entry goes away
     * when that user leaves or the room is exited.
     */
    private final Map<String, Boolean> remoteUserMap = new ConcurrentHashMap<>();

    private TRTCConfigServiceInterface trtcConfigService;
    /**
     * True from enterRoom and after a recovery event, false after a disconnect event; the delayed
     * lost-connection task reads it to decide whether to report.
     */
    private boolean connectFlag = false;
    private IPlayerStatusNotify playerCallback;
    /**
     * The pending delayed failure report; only the latest is kept, since an earlier one is removed
     * before a new one is posted.
     */
    private Runnable reconnectRunnable;
    /**
     * User ids whose remote view was started through startRemoteView and not yet stopped;
     * isRemoteVideoWaitForConnect checks it.
     */
    private final List<String> startedRemoteUserList = Collections.synchronizedList(new ArrayList<String>());

    private TRTCMediaRequestInfo mediaRequestInfo;
    private boolean isFirstFrame = true;

    private TRTCVideoParam currentVideoParam;

    /**
     * Receives the service adapter in setServiceAdapter and every received SEI payload in
     * onReceivedSEIMsg.
     */
    private final TRTCAudienceDelayReporter audienceDelayReporter = new TRTCAudienceDelayReporter();


    @Override
    public void setTRTCConfigService(TRTCConfigServiceInterface trtcConfigService) {
        this.trtcConfigService = trtcConfigService;
    }

    @Override
    public void setServiceAdapter(TRTCRoomServiceAdapter serviceAdapter) {
        super.setServiceAdapter(serviceAdapter);
        // The reporter is initialised with the same adapter the base class receives.
        audienceDelayReporter.init(serviceAdapter);
    }

    @Override
    public void init(Context context, IPlayerStatusNotify playerCallback) {
        this.curContext = context;
        this.playerCallback = playerCallback;
    }

    @Override
    public RTCQualityStatistics getRTCQualityStatistics() {
        // Copies the field to a local so the null check and the call use the same engine
        // reference.
        IRTCEngine trtcEngine = this.trtcEngine;
        if(trtcEngine != null){
            return trtcEngine.getRoomCtrl().getQualityStatistics();
        }
        return null;
    }

    @Override
    public TRTCQualityStatistics getQualityStatistics() {
        TRTCQualityStatistics statistics = new TRTCQualityStatistics();
        if(trtcEngine != null){
            // Only this one field of the result is filled in.
            statistics.lossRateSend = trtcEngine.getRoomCtrl().getQualityStatistics().networkStatistics.upLoss;
        }
        return statistics;
    }

    @Override
    public TRTCVideoParam getTRTCVideoParam() {
        return this.currentVideoParam;
    }

    @Override
    public void disableSendLocalVideo(boolean mute) {
        try {
            trtcEngine.getRoomCtrl().disableSendLocalVideo(mute);
        } catch (Exception e) {
            // Failures of the engine call are logged rather than passed to the caller.
            logE("" + e);
        }
    }

    @Override
    public void setVideoMuteImage(Bitmap image) {
        try {
            trtcEngine.getRoomCtrl().setVideoMuteImage(image, 10);
        } catch (Exception e) {
            logE("" + e);
        }
    }

    @Override
    public void onRemoteUserVideoAvailable(String userId, boolean available) {
        super.onRemoteUserVideoAvailable(userId, available);
        // Stores the new flag before notifying listeners, so a listener that calls
        // isRemoteVideoWaitForConnect already sees it.
        remoteUserMap.put(userId, available);
        // Iterates over a copy so a listener can add or remove listeners during dispatch without
        // disturbing the loop.
        for (TRTCRoomCtrlServiceInterface.TRTCRoomCtrlListener listener : new ArrayList<>(roomCtrlListeners)) {
            listener.onRemoteUserVideoAvailable(userId, available);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        super.onRemoteUserLeaveRoom(userId, reason);
        // Only users that reported video availability at least once get their remote view stopped
        // here; other users are ignored.
        if (remoteUserMap.containsKey(userId)) {
            remoteUserMap.remove(userId);
            stopRemoteView(userId);
            LiveLogger.onlineLogImmediately().i("取消订阅视频流", TAG, "userId:" + userId);
        }
    }

    @Override
    public void enterRoom(final TRTCMediaRequestInfo mediaInfo) {
        // Without an engine the call does nothing: no flag, request info or room listener is set.
        if (trtcEngine == null) {
            return;
        }
        LiveLogger.d(TAG, "enterRoom");

        // Marks the connection as up, so a lost-connection task still pending from earlier returns
        // without reporting.
        connectFlag = true;

        this.mediaRequestInfo = mediaInfo;

        // The room user id is anchorUin turned into a string, so a value of 12345 becomes "12345".
        RTCRoomParams params = new RTCRoomParams.Builder()
                .setRoomId(new RTCRoomIDInfo(mediaInfo.roomId))
                .setUserId(mediaInfo.anchorUin + "")
                .setRoleType(mediaInfo.roleType)
                .setUserSig(mediaInfo.rtcUserSig)
                .setScene(mediaInfo.rtcScene)
                .setStreamId(mediaInfo.streamId)
                .build();

        LiveLogger.onlineLogImmediately().d("TRTC请求进房", TAG, "userId:" + mediaInfo.anchorUin + ",streamId:" + mediaInfo.streamId);

        // When the config service reports encode type 1, the engine's encode type is set to 2; any
        // other value leaves the engine unchanged. setTRTCConfigService must have run before this
        // call.
        if (trtcConfigService.getVideoEncodeType() == 1) {
            trtcEngine.getRoomCtrl().setVideoEncodeType(2);
        }

        trtcEngine.stopSpeedTest();

        // The listener is registered before enterRoom, so an early room callback still reaches it.
        trtcEngine.getRoomCtrl().setRoomListener(this);
        trtcEngine.getRoomCtrl().enterRoom(params);

        // Audio starts right after the enter request, before onEnterRoom reports the result,
        // unless the request is muted.
        if (!mediaInfo.mute) {
            startAudio();
        }
    }


    @Override
    public void onEnterRoom(long result, String errMsg) {
        // Listeners hear the result before hasEnterRoom is set, so during this dispatch it still
        // holds its previous value.
        for (TRTCRoomCtrlServiceInterface.TRTCRoomCtrlListener listener : new ArrayList<>(roomCtrlListeners)) {
            listener.onEnterRoom(result, errMsg);
        }
        // Only zero counts as success; any other value is logged as a failure and leaves
        // hasEnterRoom unchanged.
        if (result == 0) {
            LiveLogger.onlineLogImmediately().i("TRTC进房成功", "TRTCRoomListener", "enter room ok。cost time:" + result);
            hasEnterRoom = true;
        } else {
            LiveLogger.onlineLogImmediately().e("TRTC进房失败", "TRTCRoomListener", "enter room error:" + result + "," + errMsg);
        }
    }

    @Override
    public void onExitRoom(int reason) {
        super.onExitRoom(reason);

        for (TRTCRoomCtrlServiceInterface.TRTCRoomCtrlListener listener : new ArrayList<>(roomCtrlListeners)) {
            listener.onExitRoom(reason);
        }
        // Reset after the listeners run, so they can still query room and remote user state during
        // their onExitRoom.
        hasEnterRoom = false;

        // With both collections emptied, isRemoteVideoWaitForConnect returns false for every user
        // until new availability callbacks arrive.
        startedRemoteUserList.clear();
        remoteUserMap.clear();
    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        super.onSwitchRole(errCode, errMsg);

        for (TRTCRoomCtrlServiceInterface.TRTCRoomCtrlListener listener : new ArrayList<>(roomCtrlListeners)) {
            listener.onSwitchRole(errCode, errMsg);
        }
    }

    @Override
    public void onEncodeTypeChanged(int codecType) {
        LiveLogger.onlineLogImmediately().i("TRTC编码变更", TAG, "codec type:" + codecType);
    }

    @Override
    public void exitRoom() {
        super.exitRoom();
        // The base exitRoom runs even without an engine; only pausing and the engine exit are
        // skipped.
        if (trtcEngine == null) {
            return;
        }
        // Pauses before asking the engine to leave; room state and the tracking collections are
        // reset later in onExitRoom.
        pause();
        trtcEngine.getRoomCtrl().exitRoom();
    }

    @Override
    public void switchRole(int role, @Nullable String streamId) {
        trtcEngine.getRoomCtrl().switchRole(role);
        // Role 0 also starts publishing the given stream id with 0 as the second argument; other
        // roles only switch.
        if (role == 0) {
            trtcEngine.getRoomCtrl().startPublishing(streamId, 0);
        }
    }

    @Override
    public void onFirstLocalVideoFrameSent(int streamType) {
        super.onFirstLocalVideoFrameSent(streamType);
        if (playerCallback != null) {
            playerCallback.onFirstFrameReady();
        }
    }

    /**
     * Reports the failure twice: to onPlayFailed with the error code appended to the info text,
     * for example errorCode 5 gives "<info>:5", and to onPlayStartFailed with the raw code.
     */
    private void playErrorCallback(int eventId, int errorCode, String info) {
        if (playerCallback != null) {
            playerCallback.onPlayFailed(0, "", info + ":" + errorCode, "video break, errorCode=" + errorCode, false);
            playerCallback.onPlayStartFailed(errorCode, info);
            LiveLogger.onlineLogImmediately().e("TRTC事件-上麦失败", TAG, info + ":" + errorCode);

        }
    }

    private void playLostCallback(final int eventId, final int errorCode, final String errMsg, final String errorInfo) {

        // Cancels an earlier pending report so repeated disconnect events keep one timer,
        // restarted from the latest event.
        if (reconnectRunnable != null) {
            ThreadCenter.removeRunnable(reconnectRunnable, ThreadCenter.sDefaultHandlerKey);
        }

        reconnectRunnable = new Runnable() {
            @Override
            public void run() {
                // A recovery event or a new enterRoom during the delay sets connectFlag again, so
                // nothing is reported.
                if (connectFlag) {
                    // 已恢复连接
                    return;
                }
                if (playerCallback != null) {
                            playerCallback.onPlayFailed(eventId,
                                    "" + errorCode, errMsg + ":" + eventId, errorInfo,
                                    false);
                    playerCallback.onPlayExceptionFinish(eventId, errMsg);
                }
                LiveLogger.onlineLogImmediately().e("TRTC事件-观众上麦异常", TAG, "观众上麦异常:eventId=" + eventId + ",errorCode=" + errorCode);

            }
        };

        // Posts the task with a delay of 20000, giving the connection that long to recover before
        // the failure is reported.
        ThreadCenter.postUITask(reconnectRunnable, 20000);
    }

    private void playRecoveryCallback() {

        // ignore last reconnect runnable
        if (reconnectRunnable != null) {
            // Cancels the pending lost-connection report; onEvent has already set connectFlag,
            // which the task also checks.
            ThreadCenter.removeRunnable(reconnectRunnable, ThreadCenter.sDefaultHandlerKey);
        }

        if (playerCallback != null) {
            // Passes true as the last argument, whereas the failure paths in this class pass
            // false.
            playerCallback.onPlayFailed(0, "", "你的网络已恢复", "network recover, Code=" + 0, true);
        }

        LiveLogger.onlineLogImmediately().w("TRTC事件-网络恢复", TAG, "->onAVEvent(eventId,subEventid).你的网络已恢复");
    }

    private void playReconnectCallback() {
        // Only notifies the player; it neither changes connectFlag nor touches a pending
        // lost-connection report.
        if (playerCallback != null) {

            playerCallback.onPlayFailed(0, "", "你的网络不稳定", "network weak, errorCode=" + 0, true);
        }
        LiveLogger.onlineLogImmediately().w("TRTC事件-网络不稳定", TAG, "->onAVEvent(eventId,subEventid).你的网络不稳定");
    }


    @Override
    public void onEvent(int eventId, int errorCode, String message, Object extra) {
        // Needs setServiceAdapter to have run, since the logger comes from serviceAdapter.
        serviceAdapter.getLogger().i(TAG, "eventId:" + eventId + ",errorCode:" + errorCode + ",message:" + message);
        // Event 1002 clears connectFlag and schedules the delayed report, 1004 sets it and cancels
        // that report, 1003 only warns, 1001 and 0 are ignored, and every other id is reported as
        // a failure.
        if (eventId == 1002) {
            // 连接中断
            connectFlag = false;
            playLostCallback(eventId, errorCode, "连接异常", message);
        } else if (eventId == 1004) {
            // 已恢复连接
            connectFlag = true;
            playRecoveryCallback();
        } else if (eventId == 1003) {
            // 网络不稳定
            playReconnectCallback();
        } else if (eventId == 1001 || eventId == 0) {

        } else {
            playErrorCallback(eventId, errorCode, "上麦失败，请重试");
        }
    }

    @Override
    public void setCatonListener(CatonListener catonListener) {

    }

    @Override
    public void startMonitoringNetwork() {

    }

    @Override
    public void stopMonitoringNetwork() {

    }

    @Override
    public void screenCapture(boolean land, boolean high) {
        LiveLogger.d(TAG, "screenCapture do nothing");
    }

    @Override
    public void stopScreenCapture() {
        LiveLogger.d(TAG, "stopScreenCapture do nothing");
    }

    @Override
    public void enableScreenSource(TRTCRoomCtrlServiceInterface.TRTCScreenCapListener listener) {}

    @Override
    public void setGear(final TRTCGearParam gearLevel, final TRTCRoomCtrlServiceInterface.OnChangeAnchorGearListener changeGearListener) {
    }

    @Override
    public void startRemoteView(String userId, ViewGroup viewGroup) {
        if(trtcEngine != null && trtcEngine.getRoomCtrl() != null){
            // The engine gets only a weak reference to the container, so it does not keep the view
            // group alive.
            trtcEngine.getRoomCtrl().startRemoteView(userId, new WeakReference<>(viewGroup));
            // A second start for the same user adds a second entry, and one stopRemoteView removes
            // only one, so that user still counts as started.
            startedRemoteUserList.add(userId);
        }
    }

    @Override
    public void stopRemoteView(String userId) {
        if(trtcEngine != null && trtcEngine.getRoomCtrl() != null) {
            trtcEngine.getRoomCtrl().stopRemoteView(userId);
            startedRemoteUserList.remove(userId);
        }
    }

    @Override
    public void onReceivedSEIMsg(String userId, byte[] data) {
        // Delivers the raw SEI bytes to the base class, then to each listener, then to the delay
        // reporter.
        super.onReceivedSEIMsg(userId, data);
        for (TRTCRoomCtrlServiceInterface.TRTCRoomCtrlListener listener : new ArrayList<>(roomCtrlListeners)) {
            listener.onReceiveSei(userId, data);
        }
        audienceDelayReporter.onReceiveTRTCSeiMsg(data);
    }

    @Override
    public int getGear() {
        return -1;
    }

    @Override
    public void setMixTransCodingConfig(RTCTranscodingConfig config) {
        if(trtcEngine != null && trtcEngine.getRoomCtrl() != null){
            trtcEngine.getRoomCtrl().setMixTranscodingConfig(config);
        }
    }

    @Override
    public boolean isRemoteVideoWaitForConnect(String userId) {
        if (remoteUserMap == null) {
            return false;
        }
        // Returns the stored flag only for users that reported availability and whose view is not
        // started: a user reported available with no startRemoteView gives true, after
        // startRemoteView gives false, and an unknown user gives false.
        if (remoteUserMap.containsKey(userId) && !startedRemoteUserList.contains(userId)) {
            return remoteUserMap.get(userId);
        }
        return false;
    }

    @Override
    public void sendCustomSei(String appCmd, JSONObject object) {
        if(trtcEngine != null && trtcEngine.getRoomCtrl() != null){
            // The payload is built and sent only when an engine and room control exist; otherwise
            // the call is dropped without a log.
            byte[] data = TRTCSeiUtil.buildCustomSei(appCmd, object);
            trtcEngine.getRoomCtrl().sendSEIMsg(data, 1);
        }
    }

    @Override
    public String getEncodeType() {
        return null;
    }

}
