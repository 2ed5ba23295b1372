/*
 * Runs the host side of a multi-anchor link-mic session. It turns server pushes into sub-room
 * joins and exits, view placement and listener callbacks. Cyclic state pushes reach
 * multiLinkMicPushListener, are cached in currentLinkInfo and go through updateEntireRoom. That
 * method places the host's own preview, joins or leaves one sub room per remote seat through
 * updateSubRoom and getSubRoomState, tracks one virtual anchor and retunes video parameters by
 * anchor count. onEnterRoom must run first because it registers both listeners, and end pushes or
 * onExitRoom tear everything down through handleExitLinkMic. Public methods forward invites,
 * replies, mutes and exits to the mic service and report results to the registered
 * AnchorMultiLinkMicListener.
 */
package com.tencent.minisdk.mutillinkmic;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.falco.utils.NumUtil;
import com.tencent.falco.utils.UIUtil;
import com.tencent.ilivesdk.basecommon.ILiveSDKEnv;
import com.tencent.ilivesdk.multilinkmicserviceinterface.ActionBizInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.AnchorBasicBizInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.AnchorBizInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.InviteRequestInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.InviteRspInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicBizInfo;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicCommonCallback;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicInviteCallback;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicPushListener;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiVirtualUserHelper;
import com.tencent.ilivesdk.multilinkmicserviceinterface.SeatBizInfo;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCPreviewServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCSubRoomCtrlServiceInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.mutillinkmicinterface.AnchorMultiLinkMicListener;
import com.tencent.minisdk.mutillinkmicinterface.MultiLinkMicBasicInfo;
import com.tencent.minisdk.mutillinkmicinterface.MultiLinkMicSeatHelper;
import com.tencent.minisdk.mutillinkmicinterface.VirtualAnchorInfo;
import com.tencent.minisdk.mutillinkmicinterface.VirtualAnchorInfoListener;
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one entry per joined sub room in enterStateMap. Sub-room callbacks use these entries to
 * find the view container and to record state changes.
 */
public class AnchorMultiLinkMicLogic extends BaseMultiLinkMicLogic {

    /**
     * Error code passed to onInviteUserJoinMultiLinkMic when the invite arguments are rejected
     * locally, before any request is sent.
     */
    private static final int CODE_PARAMS_ERROR = -2;

    private static final String TAG = "AnchorMultiLinkMicLogic";

    /**
     * Controls the host's own local preview: its container rect is set from the host's seat and
     * reset when no seats remain.
     */
    private final TRTCPreviewServiceInterface previewService;

    private final LoginServiceInterface loginService;

    private final RoomServiceInterface roomService;

    private TRTCSubRoomCtrlServiceInterface trtcSubRoomCtrlService;

    /**
     * Last cyclic push received. getSeatInfoByRoomId and onPushAnchorAcceptJoin read it, and
     * handleExitLinkMic clears its seat lists but keeps playMode.
     */
    private MultiLinkMicBizInfo currentLinkInfo;

    /**
     * Read once in the constructor and stays 0 if login info is missing then. It identifies the
     * host's own seat, which is skipped for sub rooms and used for the preview rect.
     */
    private long anchorUid;

    /**
     * Guards the assignment of currentLinkInfo in the cyclic push handler.
     */
    private final Object lock = new Object();

    /**
     * Anchor count last applied to the video gear config. A new config is pushed only when the
     * computed count differs, and the count returns to 1 on exit.
     */
    private int anchorNums = 1;

    public AnchorMultiLinkMicLogic(ServiceAccessor accessor) {
        super(accessor);
        // The preview service is resolved once here and used for all later preview rect changes.
        previewService = accessor.getService(TRTCMediaServiceInterface.class).getPreviewService();

        loginService = accessor.getService(LoginServiceInterface.class);
        roomService = accessor.getService(RoomServiceInterface.class);
        if (loginService != null && loginService.getLoginInfo() != null) {
            anchorUid = loginService.getLoginInfo().uid;
        }
    }

    /**
     * Receives server pushes for the session. Cyclic state pushes rebuild the whole room, and the
     * invite-related pushes only notify the listener and report a per-event code.
     */
    private final MultiLinkMicPushListener multiLinkMicPushListener = new MultiLinkMicPushListener() {
        @Override
        public void onPushRoomStateCyclicity(long seq, String chatId, MultiLinkMicBizInfo info) {
            LiveLogger.onlineLogImmediately().i("主播端liveCase收到周期性push", TAG, "chatId:" + chatId
                    + ", version:" + seq + ", info:" + info);
            LiveLogger.d(TAG, "updateAnchorPreviewLayout");
            // A null payload is ignored entirely, so currentChatId and the cached info keep their
            // previous values.
            if (info == null) {
                return;
            }
            LiveLogger.i(TAG, "onPushRoomStateCyclicity currentChatId:" + currentChatId);
            // A push with a null or empty chatId keeps the last known chat id instead of clearing
            // it.
            if (chatId != null && !chatId.isEmpty()) {
                currentChatId = chatId;
            }
            List<SeatBizInfo> seatList = info.seatList;
            // An empty seat list is only logged here. The update still runs, and updateEntireRoom
            // then resets the preview and exits every sub room.
            if (seatList == null || seatList.isEmpty()) {
                LiveLogger.onlineLogImmediately().i("多人连麦-更新各主播位置-清空", TAG, "update anchor seat info ," +
                        "empty!uid:" + anchorUid);
            }
            if (ILiveSDKEnv.isDebug()) {
                LiveLogger.i(AnchorMultiLinkMicLogic.TAG, "on receive cycle push:" + info);
            }
            synchronized (lock) {
                currentLinkInfo = info;
            }

            // The first cyclic push seen while not linking is treated as the session start. Start
            // callbacks and the enter report fire only while isMultiLinking is false.
            if (!isMultiLinking) {
                LiveLogger.onlineLogImmediately().i("主播端liveCase收到第一条周期性push，判定为连麦开始", TAG,
                        "chatId:" + chatId + ", version:" + seq);
                handleMultiLinkStateChange(true);
                if (linkMicListener != null) {
                    linkMicListener.onReceivedMultiLinkMicStart(info.playMode);
                }
                reportHelper.reportEnterLinkMic();
            }

            // Runs on every push, including the first one, after the start notification.
            updateEntireRoom(info);
        }

        @Override
        public void onMultiLinkMicEnd(String chatId) {
            LiveLogger.onlineLogImmediately().i("收到连麦结束消息", TAG, "");

            // Teardown runs before the virtual anchor is reported offline, so listeners see the
            // session end first.
            handleExitLinkMic(chatId);
            // The stored virtual anchor is cleared only when a listener is registered to be told.
            if (virtualAnchorInfoListener != null && virtualAnchorInfo != null) {
                LiveLogger.i(TAG, "notify virtual anchor offline");
                virtualAnchorInfoListener.onVirtualAnchorInfoOffline(virtualAnchorInfo);
                virtualAnchorInfo = null;
            }
            reportHelper.reportAnchorQualityLinkMicMsg(5);

        }

        @Override
        public void onPushAnchorInviteJoin(String chatId, ActionBizInfo anchorInfo) {
            LiveLogger.onlineLogImmediately().i("收到连麦邀请消息", TAG, "邀请人：" + anchorInfo + ", chatId:" + chatId);
            if (linkMicListener != null) {
                linkMicListener.onReceivedMultiLinkMicInvitation(chatId, anchorInfo);
            }
            reportHelper.reportAnchorQualityLinkMicMsg(0);

        }

        @Override
        public void onPushAnchorAcceptJoin(String chatId, ActionBizInfo anchorInfo) {
            LiveLogger.onlineLogImmediately().i("收到接受连麦邀请消息", TAG, "接受人：" + anchorInfo + ", chatId:" + chatId);
            if (linkMicListener != null) {
                linkMicListener.onReceivedMultiLinkMicAcceptInvitation(anchorInfo);
            }

            // Re-syncs sub rooms from the cached push so the accepting anchor can be joined at
            // once. Without cached info nothing is joined and no report is sent.
            if (currentLinkInfo != null) {
                updateAllSubRoom(currentLinkInfo.seatList);
                reportHelper.reportAnchorQualityLinkMicMsg(1);

            }

        }

        @Override
        public void onPushAnchorRefuseJoin(String chatId, ActionBizInfo anchorInfo) {
            LiveLogger.onlineLogImmediately().i("收到拒绝连麦邀请消息", TAG, "拒绝人：" + anchorInfo + ", chatId:" + chatId);
            if (linkMicListener != null) {
                linkMicListener.onReceivedMultiLinkMicRefuseInvitation(anchorInfo);
            }
            reportHelper.reportAnchorQualityLinkMicMsg(2);
        }

        @Override
        public void onPushInviteTimeOut(String chatId, ActionBizInfo anchorInfo) {
            LiveLogger.onlineLogImmediately().i("收到连麦邀请超时消息", TAG, "超时人：" + anchorInfo + ", chatId:" + chatId);
            if (linkMicListener != null) {
                linkMicListener.onReceivedMultiLinkMicInvitationTimeOut(anchorInfo);
            }
            reportHelper.reportAnchorQualityLinkMicMsg(3);

        }

        @Override
        public void onPushCancelInvite(String chatId, ActionBizInfo anchorInfo) {
            LiveLogger.onlineLogImmediately().i("收到连麦邀请取消消息", TAG, "取消人：" + anchorInfo + ", chatId:" + chatId);
            if (linkMicListener != null) {
                linkMicListener.onReceivedMultiLinkMicCancelInvitation(anchorInfo);
            }
            reportHelper.reportAnchorQualityLinkMicMsg(4);
        }
    };

    /**
     * Handles sub-room events from the sub-room control service and maps each room id back to an
     * entry in enterStateMap or a seat in currentLinkInfo.
     */
    private final TRTCSubRoomCtrlServiceInterface.TRTCSubRoomCtrlListener
            subRoomCtrlListener = new TRTCSubRoomCtrlServiceInterface.TRTCSubRoomCtrlListener() {


        @Override
        public void onEnterRoom(RTCRoomIDInfo strRoomId, long errorCode, String msg) {
            // Finds the tracked entry whose roomId equals the reported one; it stays null for
            // rooms not started by updateSubRoom.
            SubRoomEnterStateInfo enterStateInfo = null;
            for (SubRoomEnterStateInfo info : enterStateMap.values()) {
                if (info.roomId.equals(strRoomId)) {
                    enterStateInfo = info;
                    break;
                }
            }
            // Setting state 3 on failure lets getSubRoomState return 0 on a later push when
            // anchorState is in [20, 50), so the room is entered again.
            if (errorCode != 0) {
                LiveLogger.onlineLogImmediately().i("trtc音视频进房失败", TAG,
                        "roomId:" + strRoomId + ",errorCode:" + errorCode);
                if (enterStateInfo != null) {
                    enterStateInfo.currentState = 3;
                }
            } else {
                LiveLogger.onlineLogImmediately().i("trtc音视频进房成功", TAG, "roomId:" + strRoomId);
                SeatBizInfo seatBizInfo = getSeatInfoByRoomId(strRoomId);
                // A seat already marked muted on the server is muted locally right after joining,
                // so its audio is not heard.
                if (seatBizInfo != null && seatBizInfo.anchorInfo.isMute) {
                    trtcRoomService.getSubRoomCtrlService().muteRemoteAudio(
                            buildRTCRoomIdInfo(seatBizInfo.anchorInfo), seatBizInfo.anchorInfo.uid, true);
                    LiveLogger.onlineLogImmediately().i("trtc音视频进房成功后，发现当前用户在后台是被静音的 走静音逻辑",
                            TAG, "subRoomId:" + strRoomId);
                }
            }

            // The retry count is the number of updates that hit an existing entry. A nonzero value
            // is reported as a retried entry, for example 2 updates report retried with count 2.
            int currentRetryTimes = 0;
            if (enterStateInfo != null) {
                currentRetryTimes = enterStateInfo.currentRetryTimes;
            }
            reportHelper.reportAnchorQualityTrtcRoom(0,
                    strRoomId.getRoomId(), errorCode, currentRetryTimes != 0, currentRetryTimes);

        }

        @Override
        public void onExitRoom(RTCRoomIDInfo roomIDInfo, int reason) {
            LiveLogger.onlineLogImmediately().i("退出trtc房间回调", TAG, "roomId:" + roomIDInfo);

            reportHelper.reportAnchorQualityTrtcRoom(1,
                    roomIDInfo.getRoomId(), reason, false, 0);
        }

        @Override
        public void onRemoteUserVideoAvailable(RTCRoomIDInfo roomIDInfo, String uid, boolean available) {
            handleRemoteUserVideoAvailable(roomIDInfo, uid, available);
        }

        @Override
        public void onRemoteUserAudioAvailable(RTCRoomIDInfo roomIDInfo, String uid, boolean available) {
            handleRemoteUserAudioAvailable(roomIDInfo, uid, available);
        }

        @Override
        public void onReceiveSei(RTCRoomIDInfo roomIDInfo, String uid, byte[] message) {
            // SEI payloads go only to the virtual-anchor listener and are passed through
            // untouched.
            if (virtualAnchorInfoListener != null) {
                virtualAnchorInfoListener.onVirtualAnchorSeiReceive(roomIDInfo, uid, message);
            }
        }

        @Override
        public void onRemoteUserFirstVideoFrameReceived(RTCRoomIDInfo roomIDInfo, String uid) {
            if (linkMicListener != null) {
                // The string uid is converted to a long for the listener.
                linkMicListener.onRemoteUserVideoReady(NumUtil.getLong(uid));
            }
        }
    };

    /**
     * Starts or stops rendering a remote anchor's video in the container stored for its sub room,
     * and forwards the change for the virtual anchor's room.
     */
    private void handleRemoteUserVideoAvailable(RTCRoomIDInfo roomIDInfo, String uid, boolean available) {
        LiveLogger.i(TAG, "sub room video ready,room id:" + roomIDInfo + ", userId" + uid
                + ",is available:" + available);
        AnchorBizInfo anchorInfo = null;
        // Matches by room id through isSameRoom, not by uid, so the first tracked anchor whose
        // room matches is used.
        for (AnchorBizInfo info : enterStateMap.keySet()) {
            if (isSameRoom(roomIDInfo, info)) {
                anchorInfo = info;
                break;
            }
        }
        if (anchorInfo == null) {
            LiveLogger.onlineLogImmediately().e("远端用户查找失败", TAG,
                    "onRemoteUserVideoAvailable could not found uid:" + uid + ", roomId: " + roomIDInfo);
            return;
        }
        // The virtual anchor is matched only by its string room id, so a virtual room known only
        // by a numeric id is never forwarded here.
        if (virtualAnchorInfo != null && !TextUtils.isEmpty(virtualAnchorInfo.roomId)
                && virtualAnchorInfo.roomId.equals(roomIDInfo.getStrRoomId())) {
            if (virtualAnchorInfoListener != null) {
                virtualAnchorInfoListener.onVirtualAnchorVideoAvailable(roomIDInfo, uid, available);
            }
        }
        SubRoomEnterStateInfo subRoomInfo = enterStateMap.get(anchorInfo);
        // The container is the one stored when the entry was created, because updateSubRoom does
        // not replace it for existing entries.
        if (available && subRoomInfo != null) {
            LiveLogger.i(TAG, "start remote view:" + uid + ", roomId:" + roomIDInfo);
            // State 2 is set only here, when video becomes available.
            subRoomInfo.currentState = 2;
            trtcRoomService.getSubRoomCtrlService().startRemoteView(roomIDInfo, uid, subRoomInfo.subRoomContainer);
        } else {
            LiveLogger.i(AnchorMultiLinkMicLogic.TAG, "stop remote view:" + uid);
            trtcRoomService.getSubRoomCtrlService().stopRemoteView(roomIDInfo, uid);
        }

        LiveLogger.onlineLogImmediately().i("trtc远端用户视频状态变化", TAG,
                "uid:" + uid + ", available:" + available);
    }

    /**
     * Applies the server-side mute flag each time a remote anchor's audio becomes available,
     * because the local mute must be set again once audio exists. An unavailable event, or a room
     * not found in the cached seats, does nothing.
     */
    private void handleRemoteUserAudioAvailable(RTCRoomIDInfo roomIDInfo, String uid, boolean available) {
        SeatBizInfo seatBizInfo = getSeatInfoByRoomId(roomIDInfo);

        if (available && seatBizInfo != null) {
            TRTCSubRoomCtrlServiceInterface subRoomCtrlService =
                    trtcRoomService.getSubRoomCtrlService();
            subRoomCtrlService.muteRemoteAudio(roomIDInfo, seatBizInfo.anchorInfo.uid, seatBizInfo.anchorInfo.isMute);
            LiveLogger.onlineLogImmediately().i("trtc远程用户音频频状态变化为可用",
                    TAG, "后台静音状态为：" + seatBizInfo.anchorInfo.isMute
                            + ", subRoomId: " + roomIDInfo + ", userId:" + uid);

        }
    }


    /**
     * Keyed by anchor info, with one entry per sub room this host has started entering. It is
     * filled by updateSubRoom and emptied by updateAllSubRoom, enterOrExitVirtualAnchorSubRoom and
     * removeAllAnchors.
     */
    private final Map<AnchorBizInfo, SubRoomEnterStateInfo> enterStateMap = new HashMap<>();


    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        // Without the sub-room service neither listener is registered, so no pushes are handled
        // for this room.
        trtcSubRoomCtrlService = trtcRoomService.getSubRoomCtrlService();
        if (trtcSubRoomCtrlService == null) {
            LiveLogger.e(TAG, "trtcSubRoomCtrl is null, please init before enter room");
            return;
        }
        trtcSubRoomCtrlService.addSubRoomCtrlListener(subRoomCtrlListener);
        // Listeners are registered before the fetch below, so a push caused by the fetch is not
        // missed.
        micServiceInterface.addPushListener(multiLinkMicPushListener);
        //查询当前的连麦状态.
        micServiceInterface.fetchMultiLinkMicInfo(null);
        LiveLogger.onlineLogImmediately().i("业务进房后查询是否有多人连麦", TAG, "");
    }


    @Override
    public void onExitRoom() {
        super.onExitRoom();
        micServiceInterface.removePushListener(multiLinkMicPushListener);
        if (trtcSubRoomCtrlService != null) {
            trtcSubRoomCtrlService.removeSubRoomCtrlListener(subRoomCtrlListener);
        }
        // Leaving the room while linked runs the same teardown as an end push.
        if (isMultiLinking) {
            handleExitLinkMic(currentChatId);
        }
    }

    /**
     * Applies one cyclic push in order: host preview rect, listener room info, remote sub rooms,
     * virtual anchor, then video parameters for the new anchor count.
     */
    private void updateEntireRoom(MultiLinkMicBizInfo info) {
        LiveLogger.i(TAG, "updateEntireRoom");
        List<SeatBizInfo> roomInfoSeatBizList = info.seatList;

        updateAnchorSelfMicView((int) info.width, (int) info.height, roomInfoSeatBizList);
        MultiLinkMicBasicInfo basicInfo = buildLinkMicBasicInfo(currentChatId, info);
        if (linkMicListener != null) {
            linkMicListener.onUpdateRoomInfo(basicInfo);
        }
        updateAllSubRoom(info.seatList);
        updateVirtualSubRoom(info);

        // A seat list of one seat or fewer counts as one anchor, and virtual seats are added on
        // top. For example, 3 seats plus 1 virtual seat give 4, while 1 seat and no virtual seats
        // give 1.
        int anchorNum = 1;
        if (info.seatList != null && info.seatList.size() > 1) {
            anchorNum = info.seatList.size();
        }
        if (info.virtualSeatList != null) {
            anchorNum += info.virtualSeatList.size();
        }
        if (anchorNum != anchorNums) {
            anchorNums = anchorNum;
            AnchorMultiLinkMicGearConfigHelper.setVideoParam(trtcConfigServiceInterface, trtcRoomService.getRoomCtrlService(),
                    anchorNums);
        }
    }

    /**
     * Brings the joined sub rooms in line with a seat list: the host's own seat is skipped, listed
     * anchors are entered or updated, and tracked non-virtual anchors missing from the list are
     * exited.
     */
    private void updateAllSubRoom(List<SeatBizInfo> seatBizInfoList) {

        // A null or empty list exits every tracked room, virtual ones included.
        if (seatBizInfoList == null || seatBizInfoList.isEmpty()) {
            removeAllAnchors();
            return;
        }
        // The copy collects tracked anchors, and whatever remains after the loop is no longer
        // seated.
        Map<AnchorBizInfo, SubRoomEnterStateInfo> enterStateTempMap = new HashMap<>(enterStateMap);
        for (SeatBizInfo seat : seatBizInfoList) {
            long uid = seat.anchorInfo.uid;
            if (uid == anchorUid) {
                continue;
            }

            ViewGroup container = null;
            if (linkMicListener != null) {
                container = linkMicListener.getSeatViewContainer(uid);
            }
            // A missing container for any seat returns before the cleanup loop, so no stale rooms
            // are exited in this round.
            if (container == null) {
                LiveLogger.e(TAG, "null sub room container!uid:" + seat.anchorInfo.uid);
                LiveLogger.onlineLogImmediately().e("多人连麦-更新各主播位置失败", TAG, "update anchor seat info " +
                        "failed, anchor view container null!uid:" + seat.anchorInfo.uid);
                return;
            }
            SubRoomEnterStateInfo subRoomInfo = enterStateMap.get(seat.anchorInfo);
            if (subRoomInfo != null) {
                enterStateTempMap.remove(seat.anchorInfo);
            }
            updateSubRoom(seat.anchorInfo, container, subRoomInfo);
        }
        for (Map.Entry<AnchorBizInfo, SubRoomEnterStateInfo> entry : enterStateTempMap.entrySet()) {
            // Virtual anchors are kept here. They are entered and exited only through
            // enterOrExitVirtualAnchorSubRoom.
            if (!MultiVirtualUserHelper.isVirtualUser(entry.getKey())) {
                LiveLogger.onlineLogImmediately().i("trtc音视频开始退出房间", TAG, "roomId:" + entry.getValue().roomId);
                trtcRoomService.getSubRoomCtrlService()
                        .stopRemoteView(entry.getValue().roomId, String.valueOf(entry.getKey().uid));
                trtcRoomService.getSubRoomCtrlService().exitRoom(entry.getValue().roomId);
                enterStateMap.remove(entry.getKey());
            }
        }
    }

    /**
     * Creates or reuses the tracking entry for an anchor, asks getSubRoomState whether to enter
     * now, and stores the entry back in enterStateMap in every case.
     */
    private void updateSubRoom(AnchorBizInfo bizInfo, ViewGroup container,
                               SubRoomEnterStateInfo enterStateInfo) {

        LiveLogger.i(TAG, "updateSubRoom");
        SubRoomEnterStateInfo roomEnterStateInfo;
        if (enterStateInfo == null) {
            // Only a new entry gets a room id and container; an existing entry keeps both and only
            // counts one more update.
            roomEnterStateInfo = new SubRoomEnterStateInfo();
            roomEnterStateInfo.roomId = buildRTCRoomIdInfo(bizInfo);
            roomEnterStateInfo.subRoomContainer = container;
        } else {
            roomEnterStateInfo = enterStateInfo;
            roomEnterStateInfo.currentRetryTimes++;
        }

        int currentSubRoomState = getSubRoomState(roomEnterStateInfo.currentState, bizInfo);
        roomEnterStateInfo.currentState = currentSubRoomState;
        // For example, an entry in state 3 with anchorState 30 maps to 0 and is entered, while one
        // already in state 1 maps to 1 and is left alone.
        if (currentSubRoomState == 0) {
            LiveLogger.onlineLogImmediately().i("trtc音视频开始进入房间", TAG, "roomId:" + bizInfo.roomId);
            TRTCSubRoomCtrlServiceInterface.EnterSubRoomInfo enterRoomInfo = new TRTCSubRoomCtrlServiceInterface.EnterSubRoomInfo();
            enterRoomInfo.roomIDInfo = buildRTCRoomIdInfo(bizInfo);
            // The host always joins the sub room with its own uid and the signature from the
            // current live info.
            enterRoomInfo.roleType = 1;
            enterRoomInfo.uid = String.valueOf(anchorUid);
            enterRoomInfo.rtcUserSig = roomService.getLiveInfo().rtcInfo.sig;
            LiveLogger.onlineLogImmediately().i("进入子房间", TAG, "enter room uid:" + enterRoomInfo.uid +
                    ", roomId:" + enterRoomInfo.roomIDInfo);
            trtcRoomService.getSubRoomCtrlService().enterRoom(buildRTCRoomIdInfo(bizInfo), enterRoomInfo);
            // The state is set to 1 right after the request, before the callback arrives. A
            // failure later changes it to 3 in subRoomCtrlListener.
            roomEnterStateInfo.currentState = 1;
        }

        enterStateMap.put(bizInfo, roomEnterStateInfo);
    }

    // Returns 0 when the sub room should be entered now.
    private int getSubRoomState(int currentSubRoomState, AnchorBizInfo info) {
        // Only states -1, 3 and -2 can change. For -1 or 3, anchorState 20 through 49 gives 0. For
        // -2, below 20 gives -1 and below 50 gives 0, for example 10 gives -1, 35 gives 0 and 60
        // keeps -2.
        switch (currentSubRoomState) {
            case -1:
            case 3:
                if (info.anchorState >= 20 &&
                        info.anchorState < 50) {
                    return 0;
                }
                break;
            case -2:
                if (info.anchorState < 20) {
                    return -1;
                }

                if (info.anchorState < 50) {
                    return 0;
                }
                break;
            default:
                break;
        }
        return currentSubRoomState;
    }

    /**
     * Tracks at most one virtual anchor: the first virtual-user seat in the push. The listener is
     * told when that anchor appears, changes or disappears.
     */
    private void updateVirtualSubRoom(MultiLinkMicBizInfo info) {
        LiveLogger.i(TAG, "updateVirtualSubRoom");
        // A null virtual list returns early and leaves the current virtual anchor untouched, while
        // an empty list can still report it offline.
        if (info.virtualSeatList == null) {
            LiveLogger.i(TAG, "updateVirtualSubRoom virtual list is null");
            return;
        }
        VirtualAnchorInfo temVirtualAnchorInfo = null;
        for (SeatBizInfo seatBizInfo : info.virtualSeatList) {
            if (MultiVirtualUserHelper.isVirtualUser(seatBizInfo.anchorInfo)) {
                temVirtualAnchorInfo = new VirtualAnchorInfo();
                temVirtualAnchorInfo.uid = String.valueOf(seatBizInfo.anchorInfo.uid);
                temVirtualAnchorInfo.seatBizInfo = seatBizInfo;
                temVirtualAnchorInfo.roomId = seatBizInfo.anchorInfo.strRoomId;
                temVirtualAnchorInfo.parentWidth = (int) info.width;
                temVirtualAnchorInfo.parentHeight = (int) info.height;
                break;
            }
        }
        // Offline is reported only when an anchor was present and none is found now. Switching to
        // another virtual anchor counts as an update.
        if (isVirtualAnchorGoOffline(virtualAnchorInfo, temVirtualAnchorInfo)) {
            if (virtualAnchorInfoListener != null) {
                LiveLogger.i(TAG, "updateVirtualSubRoom offline");
                virtualAnchorInfoListener.onVirtualAnchorInfoOffline(virtualAnchorInfo);
                virtualAnchorInfo = null;
            }
        } else {
            if (temVirtualAnchorInfo != null) {
                if (ILiveSDKEnv.isDebug()) {
                    LiveLogger.i(TAG, "onVirtualAnchorInfoUpdate:" + temVirtualAnchorInfo
                            + ", width:" + info.width + ", height:" + info.height);
                }
                if (virtualAnchorInfoListener != null) {
                    virtualAnchorInfoListener.onVirtualAnchorInfoUpdate(temVirtualAnchorInfo);
                }
            }
        }
        // The field is overwritten whether or not a listener exists, so with no listener an
        // offline anchor is still dropped.
        virtualAnchorInfo = temVirtualAnchorInfo;
    }

    /**
     * Ends the session on this side: it reports, clears the chat id and cached seats, notifies the
     * listener, exits all sub rooms and restores video parameters for one anchor.
     */
    private void handleExitLinkMic(String chatId) {
        reportHelper.reportExitLinkMic();
        handleMultiLinkStateChange(false);
        currentChatId = "";
        if (currentLinkInfo != null) {
            currentLinkInfo.seatList = null;
            currentLinkInfo.seatListExceptInvite = null;
        }
        // Only playMode survives in the end notification; chat id, size and seats are emptied.
        MultiLinkMicBasicInfo basicInfo = new MultiLinkMicBasicInfo("", currentLinkInfo == null ? 0 :
                currentLinkInfo.playMode, 0, 0, null);
        if (linkMicListener != null) {
            linkMicListener.onUpdateRoomInfo(basicInfo);
            linkMicListener.onReceivedMultiLinkMicEnd();
        }
        removeAllAnchors();
        anchorNums = 1;
        AnchorMultiLinkMicGearConfigHelper.setVideoParam(trtcConfigServiceInterface, trtcRoomService.getRoomCtrlService(),
                anchorNums);
    }

    /**
     * Exits every tracked sub room, virtual ones included, then resets the host preview and clears
     * the map.
     */
    private void removeAllAnchors() {
        LiveLogger.onlineLogImmediately().i("音视频全部退房", TAG, "");
        for (Map.Entry<AnchorBizInfo, SubRoomEnterStateInfo> entry : enterStateMap.entrySet()) {
            LiveLogger.onlineLogImmediately().i("trtc音视频开始退出房间", TAG, "roomId:" + entry.getValue().roomId);
            trtcRoomService.getSubRoomCtrlService()
                    .stopRemoteView(entry.getValue().roomId, String.valueOf(entry.getKey().uid));
            trtcRoomService.getSubRoomCtrlService().exitRoom(entry.getValue().roomId);
        }
        previewService.resetPreviewContainerRect();
        enterStateMap.clear();

    }

    /**
     * Positions the host's own preview from its seat in the push. Width and height are the push's
     * layout size, while the parent size comes from the view hierarchy.
     */
    private void updateAnchorSelfMicView(int width, int height, List<SeatBizInfo> roomInfoSeatBizList) {
        if (roomInfoSeatBizList == null || roomInfoSeatBizList.isEmpty()) {
            previewService.resetPreviewContainerRect();
            return;
        }
        SeatBizInfo mySelfSeatInfo = null;
        for (SeatBizInfo seatBizInfo : roomInfoSeatBizList) {
            if (seatBizInfo.anchorInfo.uid == anchorUid) {
                mySelfSeatInfo = seatBizInfo;
                break;
            }
        }
        // With no own seat, the preview rect keeps its previous value.
        if (mySelfSeatInfo == null) {
            LiveLogger.e(TAG, "no anchor self seat info!!");
            LiveLogger.onlineLogImmediately().e("多人连麦-更新主播位置失败", TAG, "update anchor self seat info " +
                    "null!uid:" + anchorUid);
            return;
        }
        int parentWidth;
        int parentHeight;
        ViewGroup parent = previewService.getPreviewContainer();
        // The preview container's parent gives the real drawing area. Screen size is the fallback
        // when the container is not attached yet.
        if (parent != null && parent.getParent() != null) {
            ViewGroup group = (ViewGroup) parent.getParent();
            parentWidth = group.getWidth();
            parentHeight = group.getHeight();
        } else {
            parentWidth = UIUtil.getScreenWidth(context);
            parentHeight = UIUtil.getScreenHeight(context);
        }
        LiveLogger.i(TAG, "parent height:" + parentHeight + ", screen height:" + UIUtil.getScreenHeight(context));
        Rect rect = MultiLinkMicSeatHelper.calculateSeatLocation(parentWidth, parentHeight, width,
                height, mySelfSeatInfo);
        previewService.setPreviewContainerRect(rect);
    }

    /**
     * Only requests the exit and reports the result. Sub rooms are torn down by handleExitLinkMic
     * when the end push arrives or the room is left.
     */
    public void exitMultiLinkMic() {
        LiveLogger.onlineLogImmediately().i("调用退出连麦", TAG, "");
        micServiceInterface.exitMultiLinkMic(currentChatId, new MultiLinkMicCommonCallback() {
            @Override
            public void onSuccess() {
                if (linkMicListener != null) {
                    linkMicListener.onExitMultiLinkMic(0, "");
                }
                LiveLogger.onlineLogImmediately().i("调用退出连麦接口回调", TAG, "");

            }

            @Override
            public void onFail(int errorCode, String msg) {
                if (linkMicListener != null) {
                    linkMicListener.onExitMultiLinkMic(errorCode, msg);
                }
            }
        });
    }

    /**
     * Mutes an anchor on the server first. After success it also mutes the anchor's audio locally
     * in its sub room so the change applies at once.
     */
    public void muteUserAudio(final long uid) {
        LiveLogger.onlineLogImmediately().i("静音主播", TAG, "uid:" + uid);
        micServiceInterface.muteUserAudio(currentChatId, uid, new MultiLinkMicCommonCallback() {
            @Override
            public void onSuccess() {
                // The lookup key carries only the uid. When no entry matches, the local mute is
                // skipped but the listener is still told it succeeded.
                AnchorBasicBizInfo basicBizInfo = new AnchorBizInfo();
                basicBizInfo.uid = uid;
                SubRoomEnterStateInfo enterStateInfo = enterStateMap.get(basicBizInfo);
                if (enterStateInfo != null) {
                    trtcRoomService.getSubRoomCtrlService().muteRemoteAudio(enterStateInfo.roomId, uid, true);
                }
                if (linkMicListener != null) {
                    linkMicListener.onMuteUserAudio(uid, 0, "");
                }
                LiveLogger.onlineLogImmediately().i("静音主播接口回调", TAG, "uid:" + uid);

            }

            @Override
            public void onFail(int errorCode, String msg) {
                if (linkMicListener != null) {
                    linkMicListener.onMuteUserAudio(uid, errorCode, msg);
                }
            }
        });
    }

    /**
     * Mirrors muteUserAudio, unmuting on the server and then in the local sub room on success.
     */
    public void unMuteUserAudio(final long uid) {
        LiveLogger.onlineLogImmediately().i("取消静音主播", TAG, "uid:" + uid);
        micServiceInterface.unmuteUserAudio(currentChatId, uid, new MultiLinkMicCommonCallback() {
            @Override
            public void onSuccess() {
                AnchorBasicBizInfo basicBizInfo = new AnchorBizInfo();
                basicBizInfo.uid = uid;
                SubRoomEnterStateInfo enterStateInfo = enterStateMap.get(basicBizInfo);
                if (enterStateInfo != null) {
                    trtcRoomService.getSubRoomCtrlService().muteRemoteAudio(enterStateInfo.roomId, uid, false);
                }
                if (linkMicListener != null) {
                    linkMicListener.onUnmuteUserAudio(uid, 0, "");
                }
                LiveLogger.onlineLogImmediately().i("取消静音主播接口回调", TAG, "uid:" + uid);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                if (linkMicListener != null) {
                    linkMicListener.onUnmuteUserAudio(uid, errorCode, msg);
                }
            }
        });
    }

    /**
     * Sends an invite using the current chat id, which may be empty for a first invite. On success
     * it adopts the chat id returned by the server.
     */
    public void inviteUserJoinMultiLinkMic(List<Long> uidList, String extraMsg) {
        // A null list is rejected with CODE_PARAMS_ERROR without a request, while an empty list is
        // still sent.
        if (uidList == null) {
            if (linkMicListener != null) {
                linkMicListener.onInviteUserJoinMultiLinkMic(null, CODE_PARAMS_ERROR,
                        "邀请连麦传入了空列表");
            }
            return;
        }

        // Inviting the host itself is rejected locally with the same parameter error.
        if (uidList.contains(loginService.getLoginInfo().uid)) {
            if (linkMicListener != null) {
                linkMicListener.onInviteUserJoinMultiLinkMic(null, CODE_PARAMS_ERROR,
                        "邀请参数错误，包含当前主播");
            }
            return;
        }
        InviteRequestInfo.PlayMode playMode = InviteRequestInfo.PlayMode.MODE_DEFAULT;
        // Accompany-watch mode is chosen only when the host's live mode is multi-accompany; every
        // other mode uses the default.
        if (RoomStatusInterface.AnchorLiveMode.MULTI_ACCOMPANY == roomStatusService.getAnchorLiveMode()) {
            playMode = InviteRequestInfo.PlayMode.MODE_ACCOMPANY_WATCH;
        }
        LiveLogger.onlineLogImmediately().i("邀请连麦", TAG, "邀请uidList:"
                + Arrays.toString(uidList.toArray()) + ", playMode = " + playMode);

        InviteRequestInfo inviteRequestInfo = new InviteRequestInfo(currentChatId, uidList, extraMsg,
                playMode);
        micServiceInterface.inviteUser(inviteRequestInfo, new MultiLinkMicInviteCallback() {
            @Override
            public void onSuccess(InviteRspInfo inviteRspInfo) {
                if (linkMicListener != null) {
                    linkMicListener.onInviteUserJoinMultiLinkMic(inviteRspInfo, 0, "");
                }
                // Later calls such as mute, cancel and exit use this chat id.
                currentChatId = inviteRspInfo.getChatId();
                LiveLogger.onlineLogImmediately().i("邀请多人连麦接口回调", TAG, "成功列表：" + Arrays.toString(inviteRspInfo.getSuccUidList())
                        + ", 失败列表：" + inviteRspInfo.getFailBizInfos());

                // Null result lists count as 0 in the report, for example 2 succeeded and null
                // failures report 2 and 0.
                int successCount = (inviteRspInfo.getSuccUidList() == null)
                        ? 0 : inviteRspInfo.getSuccUidList().length;
                int failedCount = (inviteRspInfo.getFailBizInfos() == null)
                        ? 0 : inviteRspInfo.getFailBizInfos().size();


                reportHelper.reportAnchorQualityInviteLinkMic(currentChatId, successCount, failedCount);

            }

            @Override
            public void onFail(int errorCode, String msg) {
                if (linkMicListener != null) {
                    linkMicListener.onInviteUserJoinMultiLinkMic(null, errorCode, msg);
                }
            }
        });
    }

    /**
     * A null list is passed to the service as is and only logged as null.
     */
    public void cancelInviteUser(List<Long> uidList) {
        LiveLogger.onlineLogImmediately().i("取消邀请连麦", TAG, "取消uidList:" + (uidList == null ? "null" : uidList.toString()));
        micServiceInterface.cancelInviteUser(currentChatId, uidList, new MultiLinkMicInviteCallback() {
            @Override
            public void onSuccess(InviteRspInfo inviteRspInfo) {
                if (linkMicListener != null) {
                    linkMicListener.onCancelInviteUserJoinMultiLinkMic(0, "");
                }
                LiveLogger.onlineLogImmediately().i("取消邀请多人连麦接口回调", TAG, "成功列表：" + Arrays.toString(inviteRspInfo.getSuccUidList())
                        + ", 失败列表：" + inviteRspInfo.getFailBizInfos());
            }

            @Override
            public void onFail(int errorCode, String msg) {
                if (linkMicListener != null) {
                    linkMicListener.onCancelInviteUserJoinMultiLinkMic(errorCode, msg);
                }
            }
        });
    }

    /**
     * Uses the chat id from the invitation rather than currentChatId, because the host may not be
     * in a session yet.
     */
    public void acceptJoinMultiLinkMic(String chatId, long anchorId) {
        LiveLogger.onlineLogImmediately().i("接受连麦邀请", TAG, "uid:" + anchorId + ",chatId:" + chatId);
        micServiceInterface.acceptJoin(chatId, anchorId, new MultiLinkMicCommonCallback() {
            @Override
            public void onSuccess() {
                if (linkMicListener != null) {
                    linkMicListener.onAcceptJoinMultiLinkMic(0, "");
                }
                reportHelper.reportAnchorInviteResult(true);
                LiveLogger.onlineLogImmediately().i("接受多人连麦邀请接口回调", TAG, "uid:" + anchorId
                        + ",chatId:" + chatId);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                if (linkMicListener != null) {
                    linkMicListener.onAcceptJoinMultiLinkMic(errorCode, msg);
                }
            }
        });
    }

    /**
     * Like acceptJoinMultiLinkMic, this uses the invitation's chat id and reports a negative
     * invite result on success.
     */
    public void refuseJoinMultiLinkMic(String chatId, long anchorId) {
        LiveLogger.onlineLogImmediately().i("拒绝连麦邀请", TAG, "uid:" + anchorId + ",chatId:" + chatId);
        micServiceInterface.refuseJoin(chatId, anchorId, new MultiLinkMicCommonCallback() {
            @Override
            public void onSuccess() {
                if (linkMicListener != null) {
                    linkMicListener.onRefuseJoinMultiLinkMic(0, "");
                }
                reportHelper.reportAnchorInviteResult(false);
                LiveLogger.onlineLogImmediately().i("拒绝多人连麦邀请接口回调", TAG, "uid:" + anchorId
                        + ",chatId:" + chatId);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                if (linkMicListener != null) {
                    linkMicListener.onRefuseJoinMultiLinkMic(errorCode, msg);
                }
            }
        });
    }


    /**
     * Single listener that receives every callback. All calls check for null, so with no listener
     * set, events only affect internal state.
     */
    private AnchorMultiLinkMicListener linkMicListener;

    public void setMultiLinkMicListener(AnchorMultiLinkMicListener linkMicListener) {
        this.linkMicListener = linkMicListener;
    }


    private VirtualAnchorInfoListener virtualAnchorInfoListener;

    /**
     * The virtual anchor last reported to the listener, or null when none is present.
     */
    @Nullable
    private VirtualAnchorInfo virtualAnchorInfo;

    @Override
    public void registerVirtualAnchorListener(VirtualAnchorInfoListener listener) {
        LiveLogger.i(TAG, "registerVirtualAnchorListener: " + listener);
        this.virtualAnchorInfoListener = listener;
    }

    /**
     * Enters or leaves a virtual anchor's sub room on request. Entering reuses updateSubRoom with
     * any existing entry, so the usual state rules decide whether to join.
     */
    public void enterOrExitVirtualAnchorSubRoom(AnchorBizInfo bizInfo, boolean isEnter,
                                                ViewGroup videoContainer) {
        LiveLogger.i(TAG, "enterOrExitVirtualAnchorSubRoom " + isEnter);
        if (bizInfo == null) {
            LiveLogger.e(TAG, "null anchorInfo:");
            return;
        }
        if (isEnter) {
            // Entering needs a container because it is stored in a new entry and later used to
            // start the remote view.
            if (videoContainer == null) {
                LiveLogger.e(TAG, "null vod room container!subid:" + bizInfo.subId);
                LiveLogger.onlineLogImmediately().e("多人连麦-更新陪看位置失败", TAG, "update anchor seat info failed, vod " +
                        "view container null!subId:" + bizInfo.subId);
                return;
            }
            updateSubRoom(bizInfo, videoContainer, enterStateMap.get(bizInfo));
        } else {
            // Exiting removes the map entry, so a later enter starts from a fresh state.
            RTCRoomIDInfo roomIDInfo = buildRTCRoomIdInfo(bizInfo);
            trtcRoomService.getSubRoomCtrlService().stopRemoteView(roomIDInfo, String.valueOf(bizInfo.uid));
            trtcRoomService.getSubRoomCtrlService().exitRoom(roomIDInfo);
            enterStateMap.remove(bizInfo);
            LiveLogger.onlineLogImmediately().i("退出子房间", TAG, "exit sub room:" + roomIDInfo);
        }
    }

    /**
     * Ends the session locally by running the end-push handler, then tells the mic service to
     * handle a forced end.
     */
    public void removeAllSubRoom() {
        if (multiLinkMicPushListener != null) {
            multiLinkMicPushListener.onMultiLinkMicEnd(currentChatId);
        }
        if (micServiceInterface != null) {
            micServiceInterface.handleForceEndEvent();
        }
    }

    /**
     * Does nothing until onEnterRoom has set the sub-room service.
     */
    public void setRemoteRenderScaleType(@NonNull RTCRoomIDInfo roomIDInfo,
                                         String anchorUid, int type) {
        if (trtcSubRoomCtrlService != null) {
            trtcSubRoomCtrlService.setRemoteRenderScaleType(roomIDInfo, anchorUid, type);
        }
    }

    /**
     * Matches only numeric room ids against the cached push and returns the first matching seat.
     * It returns null with no cached info, no seats or a null room id.
     */
    private SeatBizInfo getSeatInfoByRoomId(RTCRoomIDInfo roomIDInfo) {
        if (currentLinkInfo != null && currentLinkInfo.seatList != null && roomIDInfo != null) {
            List<SeatBizInfo> seatInfos = currentLinkInfo.seatList;
            for (SeatBizInfo info : seatInfos) {
                if (info.anchorInfo != null && roomIDInfo.getRoomId() == info.anchorInfo.roomId) {
                    return info;
                }
            }
        }
        return null;
    }

    private MultiLinkMicBasicInfo buildLinkMicBasicInfo(String chatId, MultiLinkMicBizInfo info) {
        // The casts drop any fractional part of the push's width and height.
        MultiLinkMicBasicInfo basicInfo = new MultiLinkMicBasicInfo(chatId, info.playMode,
                (int) info.width, (int) info.height, info.seatList);
        // In play mode 1, the host uid comes from the first virtual seat that has anchor info.
        // A null virtualSeatList leaves the host uid unset.
        if (info.playMode == 1 && info.virtualSeatList != null) {
            for (SeatBizInfo seatBizInfo : info.virtualSeatList) {
                if (seatBizInfo.anchorInfo == null) {
                    continue;
                }
                basicInfo.hostAnchorUid = seatBizInfo.anchorInfo.uid;
                break;
            }
        }
        return basicInfo;
    }

    /**
     * A non-empty string room id takes priority. For example, strRoomId "" with roomId 123 builds
     * a numeric id of 123.
     */
    private RTCRoomIDInfo buildRTCRoomIdInfo(AnchorBizInfo anchorBizInfo) {
        if (!TextUtils.isEmpty(anchorBizInfo.strRoomId)) {
            return new RTCRoomIDInfo(anchorBizInfo.strRoomId);
        } else {
            return new RTCRoomIDInfo(anchorBizInfo.roomId);
        }
    }

    private boolean isSameRoom(RTCRoomIDInfo roomIDInfo, AnchorBizInfo anchorBizInfo) {
        // Numeric ids match only when they are at least 1, so two unset ids of 0 never count as
        // the same room.
        if (roomIDInfo.getRoomId() >= 1 && roomIDInfo.getRoomId() == anchorBizInfo.roomId) {
            return true;
        }
        // Falls back to string ids, which both need to be non-empty and equal.
        return !TextUtils.isEmpty(roomIDInfo.getStrRoomId())
                && !TextUtils.isEmpty(anchorBizInfo.strRoomId)
                && roomIDInfo.getStrRoomId().equals(anchorBizInfo.strRoomId);
    }

    /**
     * True only for a transition from present to absent; two nulls, or two different anchors,
     * return false.
     */
    private boolean isVirtualAnchorGoOffline(VirtualAnchorInfo curVirtualAnchorInfo,
                                             VirtualAnchorInfo newVirtualAnchorInfo) {
        if (curVirtualAnchorInfo != null && newVirtualAnchorInfo == null) {
            return true;
        }
        return false;
    }

}
