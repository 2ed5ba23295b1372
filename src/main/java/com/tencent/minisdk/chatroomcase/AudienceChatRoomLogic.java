/*
 * Runs the audience side of a chat room by watching the seat lists in each chat room info update
 * for the logged-in user's seat. When that seat becomes active, it fetches enter-chat parameters
 * and enters the audio/video room or switches role in it; when the seat becomes inactive, it
 * switches back to role 1 or leaves. It also moves the anchor picture between the player service
 * and a TRTC remote view, sizing the container from the anchor seat layout. Room switching is
 * turned off while applying or seated and restored using the value saved at construction. Apply,
 * seat, invite, kick and error events go to registered IAudEventListener instances, and
 * onEnterRoom must run before onExitRoom so the listeners it registers are removed.
 */
package com.tencent.minisdk.chatroomcase;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.login.NoLoginObserver;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceInterface;
import com.tencent.ilivesdk.avplayerservice_interface.PlayerSeiServiceInterface;
import com.tencent.ilivesdk.chatroombizserviceinterface.AudienceSeatInfo;
import com.tencent.ilivesdk.chatroombizserviceinterface.BaseChatSeatInfo;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo;
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.RequestChatInfoCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.SimpleCommonChatCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.UserEnterChatInfo;
import com.tencent.ilivesdk.roomservice_interface.OnRoomInfoUpdateListener;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveTRTCInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveWatchMediaInfo;
import com.tencent.ilivesdk.roomswitchservice_interface.RoomSwitchInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaRequestInfo;
import com.tencent.livesdk.livesdkplayer.utils.UIUtil;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.chatroomcaseinterface.ChatRoomHelper;
import com.tencent.minisdk.chatroomcaseinterface.IAudEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudienceChatRoomLogic extends BaseChatRoomLogic implements PlayerSeiServiceInterface.PlayerSeiInfoListener {

    private static final String TAG = "AudienceChatRoomLogic";

    /**
     * Holds the TRTC remote view of the anchor. Its layout params are cast to MarginLayoutParams,
     * so its parent must supply margin-capable params. While it is null, layout updates are
     * skipped, and getAnchorViewRect falls back to the screen size.
     */
    private FrameLayout mAnchorVideoContainer;

    /**
     * Holds the seat from the latest seat list whose chatUser uid matches the logged-in uid, or
     * null when no such seat exists. Seats in states 9, 10 and 11 are kept here too, so null alone
     * marks "no seat". It gates requestMute and getVoiceState.
     */
    private AudienceSeatInfo selfSeatInfo;

    /**
     * Looked up once here, but its listener is only added in onEnterRoom and removed in
     * onExitRoom.
     */
    private final PlayerSeiServiceInterface playerSeiService;
    //进房时关闭房间切换前的原始开关状态
    private boolean originSwitchState = false;
    //是否在申请上麦中
    private boolean isApplyingEnterChat = false;
    //后台拉取上麦参数时防重复
    private boolean inRequestEnterRoom = false;
    //trtc是否处于拉流中
    private boolean isTrtcRemoteConnected = false;
    //房间信息切换后退出了音视频房间，退房完成后需要重新进房
    private boolean isTrtcReEnterRoom = false;
    //锁-事件数组通知的线程安全
    private final List<IAudEventListener> audEventListeners = Collections.synchronizedList(new ArrayList<>());

    /**
     * Calls closeRoomSwitch on the room switch service as soon as the logic is built and keeps its
     * return value. restoreRoomSwitchState later re-enables switching only when that value was
     * false.
     */
    public AudienceChatRoomLogic(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
        RoomSwitchInterface roomSwitchService = mServiceAccessor.getService(RoomSwitchInterface.class);
        if (roomSwitchService != null) {
            originSwitchState = roomSwitchService.closeRoomSwitch();
        }
        playerSeiService = serviceAccessor.getService(PlayerSeiServiceInterface.class);
    }

    @Override
    public void onChatRoomInfoRecovery(ChatRoomBizInfo freshChatRoomInfo) {
        // Runs the base recovery first, then fires biz event 17 with the fresh info. This only
        // happens when no audience TRTC sig is available; otherwise onAVEnterRoom fires the same
        // event after the TRTC room is joined.
        super.onChatRoomInfoRecovery(freshChatRoomInfo);
        if (!isSupportAudienceTRTCEnterRoom()) {
            LiveLogger.onlineLogImmediately().i("音视频异常恢复", TAG, "onChatRoomInfoRecovery");
            onBizEvent(17, freshChatRoomInfo, 0L);
        }
    }

    @Override
    public void onEnterRoom() {
        // When an audience TRTC sig exists, the room is joined right away as role 1, muted, with
        // no stream id. The room-info listener is registered last, so TYPE_DEFAULT updates can
        // later force a leave and rejoin.
        super.onEnterRoom();
        if (playerSeiService != null) {
            playerSeiService.addSeiInfoListener(this);
        }
        if (isSupportAudienceTRTCEnterRoom()){
            LiveLogger.onlineLogImmediately().i("TRTC音视频申请进房", TAG, "onEnterRoom");
            audienceAvEnterChat(getTRTCUserSigFromEnterInfo(), null, true, 1);
        }
        roomService.addRoomInfoUpdateListener(roomInfoUpdateListener);
    }

    @Override
    public void onExitRoom() {
        // Teardown order: leave the seat on the server without waiting for a result, leave the AV
        // room only if joined, release AV in every case, then drop both listeners.
        super.onExitRoom();
        if (inChatSeat) {
            chatRoomBizService.exitChat(currentChatId, null);
        }
        if (inAvRoom) {
            inAvRoom = false;
            chatRoomAvService.audienceExitChat();
        }
        chatRoomAvService.releaseAv();
        if (playerSeiService != null) {
            playerSeiService.removeSeiInfoListener(this);
        }
        roomService.removeRoomInfoUpdateListener(roomInfoUpdateListener);
    }

    @Override
    public void onAVEnterRoom(long retCode, String retMsg) {
        // Only a zero return code switches the picture from the player to TRTC. Event 17 fires
        // only when a local chat room info is already cached.
        super.onAVEnterRoom(retCode, retMsg);
        if (retCode == 0) {
            // 进行拉流变更
            stopPlayerAndPullTRTCStream(localChatRoomInfo);
            if (localChatRoomInfo != null) {
                LiveLogger.onlineLogImmediately().i("音视频异常恢复", TAG, "onAVEnterRoom");
                onBizEvent(17, localChatRoomInfo, 0L);
            }
        }
    }

    @Override
    public void onAVExitRoom(int retCode) {
        // isTrtcReEnterRoom is set only by roomInfoUpdateListener. In that case the exit was a
        // forced leave, and the room is re-joined as role 1, muted, with the sig re-read from the
        // new enter info, posted to the UI thread. Any other exit returns the picture to the
        // player.
        super.onAVExitRoom(retCode);
        if (isTrtcReEnterRoom) {
            ThreadCenter.postUITask(() -> audienceAvEnterChat(getTRTCUserSigFromEnterInfo(), null,
                    true, 1));
            isTrtcReEnterRoom = false;
        } else {
            stopTRTCStreamAndRestartPlayer();
        }
    }

    @Override
    public void onRemoteUserVideoAvailable(String userId, boolean available) {
        super.onRemoteUserVideoAvailable(userId, available);

        // The anchor's TRTC user id is its uid as a decimal string, matching the id used in
        // stopPlayerAndPullTRTCStream. The view is restarted only for that user and only while the
        // AV service reports it waiting for a connection.
        String anchorUid = String.valueOf(roomService.getAnchorUid());
        // 主播视频流在等待连接时，恢复订阅
        if (userId.equals(anchorUid) && chatRoomAvService.isRemoteVideoWaitForConnect(userId)) {
            LiveLogger.onlineLogImmediately().i("恢复订阅虚拟用户视频流", TAG, "remote user id : " + userId);
            chatRoomAvService.setRemoteRenderScaleType(userId, videoScaleType);
            chatRoomAvService.startRemoteView(userId, mAnchorVideoContainer);
        }
    }

    /**
     * 拉取上麦参数，进入音视频房间或切换角色
     */
    private void requestAvEnterChat(final boolean mute) {
        // Exits quietly without login info or enter-room info. Guests get a no-login prompt
        // instead. inRequestEnterRoom makes overlapping calls drop out until the pending request
        // returns.
        if (loginService.getLoginInfo() == null || roomService.getEnterRoomInfo() == null) {
            return;
        }
        if(loginService.isGuest()){
            loginService.notifyNoLogin(NoLoginObserver.NoLoginReason.GUEST);
            return;
        }
        if (inRequestEnterRoom) {
            LiveLogger.onlineLogImmediately().i("主播角色音视频上麦", TAG, "audienceAvEnterChat重复调用");
            return;
        }
        LiveLogger.onlineLogImmediately().i("观众音视频上麦", TAG, "audienceAvEnterChat, mute:" + mute);
        inRequestEnterRoom = true;
        chatRoomBizService.requestEnterChatInfo(new RequestChatInfoCallback() {
            @Override
            public void onSuccess(UserEnterChatInfo userEnterChatInfo) {
                LiveLogger.onlineLogImmediately().i("获取观众音视频上麦参数成功", TAG, "requestEnterChatInfo success");
                // Clears the in-flight flag before acting. If the AV room is already joined (the
                // TRTC audience path), only the role changes to 0 with the new stream; otherwise
                // the room is joined as role 0 with the returned sig.
                inRequestEnterRoom = false;
                if (inAvRoom) {
                    switchRole(0, userEnterChatInfo.streamId, mute);
                } else {
                    audienceAvEnterChat(userEnterChatInfo.sig, userEnterChatInfo.streamId, mute, 0);
                }
                //上麦后开始定时获取自身音量
                startGetSelfVolumeEverySecond();
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                LiveLogger.onlineLogImmediately().e("观众上麦获取进房参数失败", TAG,
                        "code: " + errorCode + ", errorMsg: " + errorInfo);
                // A failed fetch leaves the seat state unchanged but gives room switching back.
                inRequestEnterRoom = false;
                onErrorToast(108, "获取上麦参数失败", errorCode, errorInfo);
                restoreRoomSwitchState();
            }
        });
    }

    /**
     * 下麦
     */
    public void requestExitChat(final CommonChatCallback callback) {
        LiveLogger.onlineLogImmediately().i("观众端请求下麦", TAG,
                "requestExitChat, currentRole:" + currentRole);
        // The server exit is sent only when seated and not in role 1; local teardown then waits
        // for success. Otherwise teardown runs at once and the callback is never invoked.
        if (inChatSeat && currentRole != 1) {
            chatRoomBizService.exitChat(currentChatId, new CommonChatCallback() {
                @Override
                public void onSuccess() {
                    handleExitChatIfNeed();
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onFail(int errorCode, String errorInfo) {
                    if (callback != null) {
                        callback.onFail(errorCode, errorInfo);
                    }
                    onErrorToast(109, "下麦失败", errorCode, errorInfo);
                }
            });
        } else {
            handleExitChatIfNeed();
        }
    }

    /**
     * 观众角色初始化av并进行观众逻辑连麦
     */
    private void audienceAvEnterChat(String sig, String stream, boolean mute, int role) {
        // Expects login info and enter-room info to be non-null. The uid fills anchorUin, the
        // enter room id fills both roomId and subRoomId, and a null stream is passed through on
        // the role-1 path.
        LiveLogger.onlineLogImmediately().i("观众进入音视频房间", TAG,
                "audienceAvEnterChat, role:" + role + ", streamId:" + stream);
        TRTCMediaRequestInfo requestInfo = new TRTCMediaRequestInfo();
        requestInfo.anchorUin = loginService.getLoginInfo().uid;
        requestInfo.roomId = roomService.getEnterRoomInfo().roomId;
        requestInfo.subRoomId = roomService.getEnterRoomInfo().roomId;
        requestInfo.mSdkType = 2;
        requestInfo.roleType = role;
        requestInfo.rtcScene = 1;
        requestInfo.rtcUserSig = sig;
        requestInfo.streamId = stream;
        requestInfo.mLiveType = 1;
        requestInfo.mute = mute;

        // currentRole is set before the request completes, so requestExitChat and switchRole see
        // the new role right away.
        currentRole = role;

        chatRoomAvService.audienceEnterChat(role, requestInfo);
    }

    private void audienceAvExitChat() {
        LiveLogger.onlineLogImmediately().i("观众音视频下麦", TAG, "audienceAvExitChat");
        // Marks the AV room as left and sets the role to -1, so a later switchRole to 0 or 1 is
        // never skipped as a duplicate.
        inAvRoom = false;
        chatRoomAvService.audienceExitChat();
        currentRole = -1;
    }

    /**
     * 切换角色与麦克风状态
     */
    private void switchRole(int role, @Nullable String stream, boolean mute) {
        // A call with the current role returns before the mute step. For example, switchRole(1,
        // null, true) while already role 1 leaves the mute state as it is.
        if (currentRole == role) {
            return;
        }
        LiveLogger.onlineLogImmediately().i("切换房间角色", TAG, "switchRole:" + role);
        currentRole = role;
        chatRoomAvService.switchRole(role, stream);
        chatRoomAvService.mute(mute);
    }

    public void agreeInvite() {
        LiveLogger.onlineLogImmediately().i("接受上麦邀请", TAG, "agreeInvite");
        // Guests are sent to the login prompt and no invite answer is sent.
        if(loginService.isGuest()){
            loginService.notifyNoLogin(NoLoginObserver.NoLoginReason.GUEST);
            return;
        }
        chatRoomBizService.agreeInvite(currentChatId, new SimpleCommonChatCallback() {
            @Override
            public void onSuccess() {
                chatRoomReporter.reportAudienceInviteAction(true);
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                onErrorToast(110, "同意上麦邀请失败", errorCode, errorInfo);
            }
        });
    }

    public void refuseInvite() {
        LiveLogger.onlineLogImmediately().i("拒绝上麦邀请", TAG, "refuseInvite");
        // Unlike agreeInvite, this has no guest check and sends the refusal directly.
        chatRoomBizService.refuseInvite(currentChatId, new SimpleCommonChatCallback() {
            @Override
            public void onSuccess() {
                chatRoomReporter.reportAudienceInviteAction(false);
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                onErrorToast(111, "拒绝上麦邀请失败", errorCode, errorInfo);
            }
        });
    }

    public void applyEnterChat(final int index, final CommonChatCallback callback) {
        LiveLogger.onlineLogImmediately().i("申请上麦", TAG, "applyEnterChat");
        if (loginService.isGuest()){
            loginService.notifyNoLogin(NoLoginObserver.NoLoginReason.GUEST);
            return;
        }
        // On success the caller is told first, then room switching is turned off and listeners see
        // applying = true.
        chatRoomBizService.applyChat(currentChatId, index, new CommonChatCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
                closeRoomSwitch();
                updateApplyState(true);
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                if (callback != null) {
                    callback.onFail(errorCode, errorInfo);
                }
                onErrorToast(112, "申请上麦失败", errorCode, errorInfo);
            }
        });
    }

    /**
     * 取消上麦申请
     */
    public void cancelApplyEnterChat(final CommonChatCallback callback) {
        LiveLogger.onlineLogImmediately().i("取消上麦申请", TAG, "cancelApplyEnterChat");
        // On success room switching is given back and listeners see applying = false; on failure
        // the apply state is left unchanged.
        chatRoomBizService.cancelApplyChat(currentChatId, new CommonChatCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
                restoreRoomSwitchState();
                updateApplyState(false);
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                if (callback != null) {
                    callback.onFail(errorCode, errorInfo);
                }
                onErrorToast(113, "取消上麦申请失败", errorCode, errorInfo);
            }
        });
    }

    /**
     * 不在麦位上时不处理静音请求
     */
    @Override
    public void requestMute(boolean mute, CommonChatCallback callback) {
        // Without a seat the request is dropped and the callback is never invoked.
        if (selfSeatInfo == null) {
            return;
        }
        super.requestMute(mute, callback);
        chatRoomReporter.reportMuteSelf(false, mute);
    }

    private void closeRoomSwitch() {
        // Disables switching through AppGeneralInfoService; restoreRoomSwitchState is its
        // counterpart.
        AppGeneralInfoService service = mServiceAccessor.getService(AppGeneralInfoService.class);
        if (service != null) {
            service.setSwitchRoomEnable(false);
        }
    }

    private void restoreRoomSwitchState() {
        // Re-enables switching only if the value saved at construction is false; otherwise nothing
        // is written, so this can be called repeatedly.
        AppGeneralInfoService service = mServiceAccessor.getService(AppGeneralInfoService.class);
        if (service != null) {
            if (!originSwitchState) {
                service.setSwitchRoomEnable(true);
            }
        }
    }

    public void setVideoContainer(FrameLayout videoContainer) {
        mAnchorVideoContainer = videoContainer;
    }

    @Override
    public void handleBizInfoEventBySelf(int bizEventCode, ChatRoomBizInfo freshChatRoomInfo) {
        if (bizEventCode == 18) {
            updateTRTCPlayLayout(freshChatRoomInfo);
        }
        updateSelfSeatInfo(freshChatRoomInfo);
    }

    @Override
    public void handleBizActionEventBySelf(int bizEventCode, ChatRoomBizInfo bizActionPayLoad) {
        // Event 5 undoes an application: it restores switching, clears the apply state and reports
        // a failed apply result. Event 6 is passed to every listener as onBeInvited; other codes
        // are ignored.
        if (bizEventCode == 5) {
            LiveLogger.onlineLogImmediately().i("收到上麦申请被拒绝push", TAG, "event_chat_approve_refuse");
            restoreRoomSwitchState();
            updateApplyState(false);
            chatRoomReporter.reportAudienceApplyResult(false);
        } else if (bizEventCode == 6) {
            LiveLogger.onlineLogImmediately().i("收到邀请上麦push", TAG, "event_chat_invite");
            for (IAudEventListener eventListener : audEventListeners) {
                eventListener.onBeInvited();
            }
        }
    }

    @Override
    public void onErrorToast(int eventCodeFromSimpleBaseCase, String defaultMsg, int code, String broadCast) {
        // Every listener is asked without stopping at the first one that consumes the error, and
        // the default toast appears only if none returns true. For example, defaultMsg "X",
        // broadCast "busy" and code 3 give the toast "X(busy,3)".
        boolean isConsume = false;
        for (IAudEventListener audEventListener : audEventListeners) {
            if (audEventListener.onError(eventCodeFromSimpleBaseCase, code, broadCast)) {
                isConsume = true;
            }
        }
        if (isConsume) {
            return;
        }
        toastInterface.showToast(defaultMsg + "(" + broadCast + "," + code + ")");
    }

    @Override
    public int getVoiceState() {
        // Returns the seat's voiceState, or 0 when there is no seat.
        if (selfSeatInfo != null) {
            return selfSeatInfo.voiceState;
        }
        return 0;
    }

    @Override
    public void onRoomStateChange(boolean roomOpenState, ChatRoomBizInfo chatRoomBizInfo) {
        // A closed room uses fill mode 0, clears any pending apply, runs the seat teardown and
        // stretches the anchor view over its parent. An open room uses fill mode 1 and lays out
        // from the given info.
        super.onRoomStateChange(roomOpenState, chatRoomBizInfo);
        changeAnchorVideoFillMode(roomOpenState);
        if (!roomOpenState) {
            if (isApplyingEnterChat) {
                updateApplyState(false);
            }
            handleExitChatIfNeed();
            updateTRTCPlayLayout(null);
        } else {
            updateTRTCPlayLayout(chatRoomBizInfo);
        }
    }

    /**
     * 刷新自身用户数据
     */
    private void updateSelfSeatInfo(ChatRoomBizInfo tmpBizInfo) {
        // Does nothing without info, a seat list or login info, so a missing list never counts as
        // leaving the seat.
        if (tmpBizInfo == null || tmpBizInfo.audienceSeatList == null || loginService.getLoginInfo() == null) {
            return;
        }
        long uid = loginService.getLoginInfo().uid;
        AudienceSeatInfo tmpSelfSeatInfo = null;
        for (AudienceSeatInfo audienceSeatInfo : tmpBizInfo.audienceSeatList) {
            if (audienceSeatInfo.chatUser != null && audienceSeatInfo.chatUser.uid == uid) {
                tmpSelfSeatInfo = audienceSeatInfo;
                break;
            }
        }
        // Compares activity before selfSeatInfo is overwritten below, because the branches need
        // the old seat. For example, active to state 10 runs exit reporting and teardown, while
        // null to active runs the enter report and the AV request, and disables switching.
        boolean oldSelfActive = chatSeatActive(selfSeatInfo);
        boolean tmpSelfActive = chatSeatActive(tmpSelfSeatInfo);
        if (!tmpSelfActive && oldSelfActive) {
            handleExitChat(selfSeatInfo, tmpSelfSeatInfo);
            handleExitChatIfNeed();
        } else if (tmpSelfActive) {
            if (isApplyingEnterChat) {
                updateApplyState(false);
            }
            // Any non-zero voiceState counts as muted. When the seat stays active, the AV mute
            // changes only if that muted flag differs from the previous seat's.
            boolean currentMute = tmpSelfSeatInfo.voiceState != 0;
            if (!oldSelfActive) {
                handleEnterChat(selfSeatInfo, tmpSelfSeatInfo);
                requestAvEnterChat(currentMute);
                //上麦期间禁止切换房间
                closeRoomSwitch();
            } else if (currentMute != (selfSeatInfo.voiceState != 0)) {
                chatRoomAvService.mute(currentMute);
                LiveLogger.onlineLogImmediately().i("观众本地音视频静音状态变更", TAG,
                        "current mute :" + currentMute + "，state :" + tmpSelfSeatInfo.voiceState);
            }
        }
        // Lays out from this update only while no local chat room info is cached.
        if (localChatRoomInfo == null) {
            updateTRTCPlayLayout(tmpBizInfo);
        }
        selfSeatInfo = tmpSelfSeatInfo;
        // inChatSeat follows whether a seat exists at all, not whether it is active. Listeners
        // hear only real changes.
        boolean currentState = selfSeatInfo != null;
        if (currentState != inChatSeat) {
            inChatSeat = currentState;
            for (IAudEventListener audEventListener : audEventListeners) {
                audEventListener.onSelfInSeatStateChange(currentState);
            }
        }
    }

    /**
     * 麦位是否处于有效的上麦状态
     */
    private boolean chatSeatActive(AudienceSeatInfo selfSeatInfo) {
        // A seat counts as active when it exists and its audienceState is none of 9, 10 or 11.
        return !(selfSeatInfo == null || selfSeatInfo.audienceState == 9 ||
                selfSeatInfo.audienceState == 10
                || selfSeatInfo.audienceState == 11);
    }

    /**
     * 观众下麦：支持TRTC进房时切回观众角色，否则退出音视频房间
     */
    private void handleExitChatIfNeed() {
        // Runs on every seat loss, room close or exit request: on the TRTC audience path the role
        // drops back to 1, muted, without leaving the room; otherwise the AV room is left. Volume
        // polling stops and room switching is restored either way.
        LiveLogger.onlineLogImmediately().i("尝试处理ChatRoom退房", TAG, "handleExitChatIfNeed");
        if (isSupportAudienceTRTCEnterRoom()){
            switchRole(1, null, true);
        } else{
            audienceAvExitChat();
        }
        stopGetSelfVolumeEverySecond();
        restoreRoomSwitchState();
    }

    /**
     * 进入chatroom
     */
    private void handleEnterChat(AudienceSeatInfo oldInfo, AudienceSeatInfo newInfo) {
        // Only state 2 reports a successful apply result; other entry states report nothing.
        if (newInfo != null && newInfo.audienceState == 2) {
            chatRoomReporter.reportAudienceApplyResult(true);
        }
    }

    /**
     * 特指从上麦变成了未上麦，从其他变成了其他的不会处理
     */
    private void handleExitChat(AudienceSeatInfo oldInfo, AudienceSeatInfo newInfo) {
        // State 9 notifies listeners with kickReason and reports false; state 10 reports true; a
        // null new seat or any other state reports nothing.
        if (newInfo != null && newInfo.audienceState == 9) {
            for (IAudEventListener audEventListener : audEventListeners) {
                audEventListener.onBeKicked(newInfo.kickReason);
            }
            chatRoomReporter.reportAudienceExitReason(false);
        } else if (newInfo != null && newInfo.audienceState == 10) {
            chatRoomReporter.reportAudienceExitReason(true);
        }
    }

    /**
     * trtc拉流、停止Player播放
     */
    private void stopPlayerAndPullTRTCStream(ChatRoomBizInfo chatRoomLocalInfo) {
        LiveLogger.onlineLogImmediately().i("切换流到TRTC", TAG, "stopPlayerAndPullTRTCStream");
        // Stops and hides the player before showing TRTC, then sets isTrtcRemoteConnected so the
        // reverse switch is allowed to run.
        if (mServiceAccessor == null) {
            return;
        }
        AVPlayerServiceInterface playerService = mServiceAccessor.getService(AVPlayerBuilderServiceInterface.class);
        if (playerService != null) {
            playerService.stopPlay();
            playerService.setPlayerVisibility(false);
        }
        updateTRTCPlayLayout(chatRoomLocalInfo);
        isTrtcRemoteConnected = true;
        //进行主播视频流拉取
        String mainStreamId = String.valueOf(roomService.getAnchorUid());
        chatRoomAvService.setRemoteRenderScaleType(mainStreamId, videoScaleType);
        chatRoomAvService.startRemoteView(mainStreamId, mAnchorVideoContainer);
    }

    /**
     * 退出trtc、进入Player播放
     */
    private void stopTRTCStreamAndRestartPlayer() {
        LiveLogger.onlineLogImmediately().i("切换流到CDN", TAG, "stopTRTCStreamAndRestartPlayer");
        if (mServiceAccessor == null) {
            return;
        }
        // Runs only after a TRTC pull set the flag, so repeated AV exits restart the player only
        // once.
        if (!isTrtcRemoteConnected) {
            LiveLogger.d(TAG, "current is disconnected");
            return;
        }
        if (mAnchorVideoContainer != null) {
            mAnchorVideoContainer.setVisibility(View.GONE);
        }
        isTrtcRemoteConnected = false;
        AVPlayerServiceInterface playerBuilderService = mServiceAccessor.getService(AVPlayerBuilderServiceInterface.class);
        // Visibility, reset, surface and prepare are applied in that order on the player service.
        if (playerBuilderService != null) {
            playerBuilderService.setPlayerVisibility(true);
            playerBuilderService.resetPlayer();
            playerBuilderService.setPlayerSurface();
            playerBuilderService.preparePlay();
        }
    }


    /**
     * 按主播麦位布局调整trtc画面位置，无房间信息时铺满父布局
     */
    private void updateTRTCPlayLayout(ChatRoomBizInfo chatRoomInfo) {
        // With info but no anchor seat layout, the container keeps its current size and
        // visibility.
        if (mAnchorVideoContainer == null) {
            LiveLogger.onlineLogImmediately().i("更新连麦trtc布局失败", TAG, "mAnchorVideoContainer == null");
            return;
        }
        if (chatRoomInfo != null) {
            BaseChatSeatInfo seatInfo = chatRoomInfo.anchorSeatInfo;
            if (
                    mAnchorVideoContainer != null
                    && seatInfo != null && seatInfo.seatLayout != null) {
                mAnchorVideoContainer.setVisibility(View.VISIBLE);
                ViewGroup parent = (ViewGroup) mAnchorVideoContainer.getParent();
                // The seat rectangle is turned into size and top-left margins. For example,
                // Rect(100, 200, 400, 600) gives width 300, height 400, left margin 100 and top
                // margin 200. The parent must already be measured for the sizes to be non-zero.
                Rect rect = ChatRoomHelper.calculateSeatLocation(parent.getWidth(), parent.getHeight(),
                        chatRoomInfo.width, chatRoomInfo.height, seatInfo.seatLayout);
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mAnchorVideoContainer.getLayoutParams();
                layoutParams.width = rect.right - rect.left;
                layoutParams.height = rect.bottom - rect.top;
                layoutParams.setMargins(rect.left, rect.top, 0, 0);
                mAnchorVideoContainer.setLayoutParams(layoutParams);
            }
        } else {
            // Without info the view fills its parent with zero margins.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mAnchorVideoContainer.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
            mAnchorVideoContainer.setLayoutParams(layoutParams);
        }
    }

    private void updateApplyState(boolean applying) {
        // The flag is set before listeners are notified, so isApplyingEnterChat() already returns
        // the new value inside their callbacks.
        this.isApplyingEnterChat = applying;
        for (IAudEventListener audEventListener : audEventListeners) {
            audEventListener.onSelfApplyStateChange(applying);
        }
    }

    public void addOnAudEventListener(IAudEventListener iAudEventListener) {
        // Changes go through the synchronized list that the notify loops iterate over.
        audEventListeners.add(iAudEventListener);
    }

    public void removeAudEventListener(IAudEventListener iAudEventListener) {
        audEventListeners.remove(iAudEventListener);
    }

    public Rect getAnchorViewRect() {
        // Uses the container parent's size when a container is set, otherwise the screen size.
        // Without a cached anchor seat layout it returns an empty Rect with all fields 0.
        if (localChatRoomInfo != null && localChatRoomInfo.anchorSeatInfo != null && localChatRoomInfo.anchorSeatInfo.seatLayout != null) {
            int parentWidth;
            int parentHeight;
            if (mAnchorVideoContainer != null) {
                ViewGroup parent = (ViewGroup) mAnchorVideoContainer.getParent();
                parentWidth = parent.getWidth();
                parentHeight = parent.getHeight();
            } else {
                parentWidth = UIUtil.getScreenWidth(context);
                parentHeight = UIUtil.getScreenHeight(context);
            }
            return ChatRoomHelper.calculateSeatLocation(parentWidth, parentHeight, localChatRoomInfo.width, localChatRoomInfo.height, localChatRoomInfo.anchorSeatInfo.seatLayout);
        } else {
            return new Rect();
        }
    }

    /**
     * 切换连麦与非连麦时，设置主播视频的填充模式
     */
    private void changeAnchorVideoFillMode(boolean inChatRoom) {
        // Uses the constructor's serviceAccessor, not mServiceAccessor, to pick mode 1 in a chat
        // room and mode 0 outside one.
        AVPlayerServiceInterface playerBuilderService = serviceAccessor.getService(AVPlayerBuilderServiceInterface.class);
        if (inChatRoom) {
            if (playerBuilderService != null) {
                playerBuilderService.setPortraitVideoFillMode(1);
            }
        } else {
            if (playerBuilderService != null) {
                playerBuilderService.setPortraitVideoFillMode(0);
            }
        }
    }

    @Override
    public void onReceivePlayerSei(byte[] sei) {
        // SEI bytes from the player go straight to handleReceiveSei.
        handleReceiveSei(sei);
    }

    /**
     * 获取trtcUserSig
     */
    private String getTRTCUserSigFromEnterInfo() {
        // Returns null unless enter info exists, audience TRTC entry is enabled, watch media info
        // has TRTC info, and the enter play type is TRTC; only then is the TRTC sig returned.
        if (roomService == null || roomService.getEnterRoomInfo() == null) {
            return null;
        }
        if (!roomService.getEnterRoomInfo().isEnableAudienceTRTCEnterRoom) {
            //返回null，标识不走新逻辑，与原来的逻辑保持一致
            return null;
        }

        if (roomService == null || roomService.getLiveInfo().watchMediaInfo.trtcInfo == null) {

            return null;
        }

        if (roomService.getLiveInfo().watchMediaInfo.enterPlayType != LiveWatchMediaInfo.ENTER_PLAY_TYPE_TRTC) {
            //进房播放类型不是TRTC
            return null;
        }
        LiveTRTCInfo trtcInfo = roomService.getLiveInfo().watchMediaInfo.trtcInfo;
        if (trtcInfo == null) {
            return null;
        }
        return trtcInfo.sig;
    }

    public boolean isSupportAudienceTRTCEnterRoom() {
        // Any null or empty sig means the player path is used.
        String trctuserSigFromEnterInfo = getTRTCUserSigFromEnterInfo();
        return !TextUtils.isEmpty(trctuserSigFromEnterInfo);
    }

    public boolean isApplyingEnterChat() {
        return isApplyingEnterChat;
    }

    private final OnRoomInfoUpdateListener roomInfoUpdateListener = new OnRoomInfoUpdateListener() {
        @Override
        public void onRoomInfoChanged(OnRoomInfoUpdateListener.RoomUpdateType type, LiveInfo liveInfo) {
            // Only TYPE_DEFAULT updates matter. On the TRTC path with the AV room joined, it
            // leaves the room and sets isTrtcReEnterRoom, so onAVExitRoom re-joins with the new
            // room's sig.
            if (type != OnRoomInfoUpdateListener.RoomUpdateType.TYPE_DEFAULT) {
                return;
            }
            if (isSupportAudienceTRTCEnterRoom() && inAvRoom) {
                LiveLogger.onlineLogImmediately().i("房间信息切换-观众音视频下麦", TAG, "audienceAvExitChat-RoomInfoChanged");
                inAvRoom = false;
                chatRoomAvService.audienceExitChat();
                isTrtcReEnterRoom = true;
            }
        }
    };
}
