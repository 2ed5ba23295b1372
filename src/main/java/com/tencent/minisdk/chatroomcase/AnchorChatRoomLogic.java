/*
 * Runs the anchor's side of a multi-user chat room. It reacts to room events by tracking the
 * anchor's own seat, resizing the local camera preview to the anchor's seat layout, and forwarding
 * apply-count pushes to registered listeners. It also wraps chatRoomBizService calls (start,
 * close, approve, refuse, invite, mute, kick, config, apply list) with logging, error toasts and
 * reporting. startChatRoom must run first, because it stores the chat id in currentChatId, which
 * every later per-room request sends until closeChatRoom clears it. The approval flag is cached
 * from config reads and writes so needVerifyWhenAudEnterRoom can answer without a network call.
 */
package com.tencent.minisdk.chatroomcase;

import android.view.ViewGroup;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.CollectionsUtil;
import com.tencent.falco.utils.UIUtil;
import com.tencent.ilivesdk.chatroombizserviceinterface.AnchorSeatInfo;
import com.tencent.ilivesdk.chatroombizserviceinterface.AudienceSeatInfo;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomGlobalConfig;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomParamCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatUser;
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.GetChatRoomConfigCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.RequestChatApplyListCallBack;
import com.tencent.ilivesdk.chatroombizserviceinterface.SimpleCommonChatCallback;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCPreviewServiceInterface;
import com.tencent.ilivesdk.trtcservice.sei.TRTCSeiUtil;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.chatroomcaseinterface.ChatRoomHelper;
import com.tencent.minisdk.chatroomcaseinterface.IAnchorEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Business logic related to multi-window in the anchor scene
 */
public class AnchorChatRoomLogic extends BaseChatRoomLogic {

    private static final String TAG = "AnchorChatRoomLogic";

    /**
     * Monitor list: Used to listen for events that happen in the anchor's multi-window module
     */
    private final List<IAnchorEventListener> anchorEventListeners = Collections.synchronizedList(new ArrayList<>());
    /**
     * Is audience access requires confirmation
     */
    private boolean audEnterChatNeedVerify;
    /**
     * Current anchor's seat information
     */
    private AnchorSeatInfo selfSeatInfo;

    /**
     * Only hands the accessor to the base class; this class has no setup of its own here.
     */
    public AnchorChatRoomLogic(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
    }

    @Override
    public void handleBizInfoEventBySelf(int type, ChatRoomBizInfo eventInfo) {
        // A null event is dropped whole, so neither inChatSeat nor selfSeatInfo changes for it.
        if (eventInfo == null) {
            return;
        }
        inChatSeat = true;
        // Types 16 and 18 both take the same layout path; any type not listed only updates the
        // flags around the switch.
        switch (type) {
            case 16:
                updateAnchorPreviewLayout(eventInfo);
                break;
            case 18:
                updateAnchorPreviewLayout(eventInfo);
                break;
            case 7:
                // Indicates that the anchor accepted the invitation
                chatRoomReporter.reportAnchorInviteResult(true);
                break;
        }
        // Seat info is stored after the switch for every non-null event, handled type or not, so
        // getVoiceState reflects the latest event.
        selfSeatInfo = eventInfo.anchorSeatInfo;
    }

    @Override
    public void handleBizActionEventBySelf(int type, ChatRoomBizInfo eventInfo) {
        // Unlike the info handler, this sets inChatSeat before any null check and for every type.
        inChatSeat = true;
        switch (type) {
            case 8:
                handleInviteBeRefused(eventInfo);
                chatRoomReporter.reportAnchorInviteResult(false);
                break;
            case 3:
                LiveLogger.onlineLogImmediately().i("收到申请上麦push", TAG,
                        "当前总申请人数：" + eventInfo.applyNum);
                // The listener only gets the total apply count carried in the push, not the
                // applicants; requestChatApplyList fetches those.
                for (IAnchorEventListener listener : anchorEventListeners) {
                    listener.onChatApply(eventInfo.applyNum);
                }
                break;
        }
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        // A null callback just refreshes the cached approval flag when the room is entered;
        // nothing else is told of the result.
        requestGetChatRoomConfig(null);
        currentRole = 0;
    }

    @Override
    public void onChatRoomInfoRecovery(ChatRoomBizInfo chatRoomBizInfo) {
        super.onChatRoomInfoRecovery(chatRoomBizInfo);
        // The recovered room info is replayed as a normal biz event with a zero last argument, so
        // the usual event handling rebuilds local state.
        onBizEvent(17, chatRoomBizInfo, 0L);
    }

    @Override
    public int getVoiceState() {
        // Gives 0 until a seat info event has been handled, and goes on giving the last seen value
        // after that.
        return selfSeatInfo != null ? selfSeatInfo.voiceState : 0;
    }

    @Override
    public void onRoomStateChange(boolean isOpen, ChatRoomBizInfo chatRoomBizInfo) {
        super.onRoomStateChange(isOpen, chatRoomBizInfo);
        // The open and close branches mirror each other: tell the AV service, set or reset the
        // preview rect, then start or stop the per-second volume poll.
        if (isOpen) {
            // Anchor registers with AV service as being in the multi-window
            if (null != chatRoomAvService) {
                chatRoomAvService.anchorEnterChat();
            }
            // Set the anchor's seat arrangement as the base local video arrangement
            updateAnchorPreviewLayout(chatRoomBizInfo);
            startGetSelfVolumeEverySecond();
        } else {
            // Anchor informs AV service its exit from the multi-window
            if (null != chatRoomAvService) {
                chatRoomAvService.anchorExitChat();
            }
            resetAnchorPreviewLayout();
            stopGetSelfVolumeEverySecond();
        }
    }

    @Override
    public void requestMute(boolean mute, CommonChatCallback callback) {
        super.requestMute(mute, callback);
        // Reports only after the base request has been issued, whether or not it later succeeds.
        chatRoomReporter.reportMuteSelf(true, mute);
    }

    /**
     * Set Chat Room Configurations
     * @param type            The type of configuration to modify
     * @param chatRoomGlobalConfig  The configuration for multi-window session
     */
    public void requestSetChatRoomConfig(final ChatRoomBizCommonDef.SetChatRoomGlobalConfigType type, final ChatRoomGlobalConfig chatRoomGlobalConfig) {
        // Local state and listeners change only in the success callback, so a failed write leaves
        // the cached flag and the broadcast mute state as they were.
        LiveLogger.onlineLogImmediately().i("主播端多人聊天设置", TAG, "setType=" + type + ", newConfig=" + chatRoomGlobalConfig);
        chatRoomBizService.setChatRoomConfig(type, chatRoomGlobalConfig, new SimpleCommonChatCallback() {
            @Override
            public void onSuccess() {
                // Save verification toggle information
                if (type == ChatRoomBizCommonDef.SetChatRoomGlobalConfigType.TYPE_NEED_APPROVAL) {
                    // This branch keeps the cache from requestGetChatRoomConfig in step with what
                    // the anchor just saved.
                    audEnterChatNeedVerify = chatRoomGlobalConfig.needApprove;
                    chatRoomReporter.reportSettingApplyVerify(audEnterChatNeedVerify);
                } else if (type == ChatRoomBizCommonDef.SetChatRoomGlobalConfigType.TYPE_MUTED) {
                    // Notify all audiences of global mute status
                    sendCustomSei("chat_room", TRTCSeiUtil.buildGlobalMuteSeiContent(chatRoomGlobalConfig.globalMute));
                }
                // Listeners are told of every successful change, including types with no local
                // handling above.
                for (IAnchorEventListener listener : anchorEventListeners) {
                    listener.onGlobalConfigChange(type, chatRoomGlobalConfig);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Failure only shows a toast; listeners hear nothing, so their view keeps the old
                // config.
                onErrorToast(100, "设置失败", errCode, errMsg);
            }
        });
    }

    /**
     * Query the configuration parameters of multi-window session
     */
    public void requestGetChatRoomConfig(final GetChatRoomConfigCallback callback) {
        chatRoomBizService.getChatRoomConfig(new GetChatRoomConfigCallback() {
            @Override
            public void onSuccess(ChatRoomGlobalConfig chatRoomGlobalConfig) {
                // Save verification toggle information
                audEnterChatNeedVerify = chatRoomGlobalConfig.needApprove;
                if (null != callback) {
                    callback.onSuccess(chatRoomGlobalConfig);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // No toast on failure here; the caller decides, or with a null callback the error
                // is dropped.
                if (null != callback) {
                    callback.onFail(errCode, errMsg);
                }
            }
        });
    }

    /**
     * Is verification required when the audience accesses the multi-window session
     */
    public boolean needVerifyWhenAudEnterRoom() {
        // Returns the last cached value, which is false until a config read or an approval write
        // has succeeded.
        return audEnterChatNeedVerify;
    }

    /**
     * Open Multi-window session
     */
    public void startChatRoom(final int type) {
        LiveLogger.onlineLogImmediately().i("开启多人聊天", TAG,
                "startChatRoom");
        // Both login and room entry must be known; if either is missing the call returns silently
        // with no toast or report.
        if (loginService.getLoginInfo() == null || roomService.getEnterRoomInfo() == null) {
            return;
        }
        // A two-step start: the parameter init yields the chat id, and only then can the room be
        // started with it.
        chatRoomBizService.initChatRoomParam(type, new ChatRoomParamCallback() {
            @Override
            public void onSuccess(String chatId) {
                // The id is stored before the start call, so it stays set even if the start then
                // fails.
                currentChatId = chatId;
                chatRoomBizService.startChatRoom(chatId, new CommonChatCallback() {
                    @Override
                    public void onSuccess() {
                        chatRoomReporter.reportChatRoomStatusChange(true);
                        // Marking the anchor as in the seat waits for the server to confirm the
                        // room started.
                        inChatSeat = true;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        onErrorToast(101, "开启多人连麦失败", errCode, errMsg);
                    }
                });
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                onErrorToast(101, "初始化多人连麦参数失败", errCode, errMsg);
            }
        });
    }

    /**
     * Close the multi-window session
     */
    public void closeChatRoom() {
        LiveLogger.onlineLogImmediately().i("关闭多人聊天", TAG,
                "closeChatRoom");
        // Only success is handled, so on failure the old chat id and inChatSeat are kept and later
        // calls still target that room.
        chatRoomBizService.closeChatRoom(currentChatId, new SimpleCommonChatCallback() {
            @Override
            public void onSuccess() {
                chatRoomReporter.reportChatRoomStatusChange(false);
                // An empty id marks that no room is open; later requests send it as is.
                currentChatId = "";
                inChatSeat = false;
            }
        });
    }

    /**
     * Agree to the audience's seat request
     *
     * @param uid      Audience UserId agreed
     */
    public void agreeEnterChatApply(long uid, final CommonChatCallback callback) {
        LiveLogger.onlineLogImmediately().i("主播同意上麦申请", TAG, "uid: " + uid);
        // On success the caller hears first and the report follows; on failure the toast shows
        // before the caller's onFail.
        chatRoomBizService.agreeApply(currentChatId, uid, new CommonChatCallback() {
            @Override
            public void onSuccess() {
                if (null != callback) {
                    callback.onSuccess();
                }
                // 上报接受观众申请
                chatRoomReporter.reportAnchorApplyAction(true);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                onErrorToast(102, "同意上麦操作失败", errCode, errMsg);
                if (null != callback) {
                    callback.onFail(errCode, errMsg);
                }
            }
        });
    }

    /**
     * Reject the audience's seat request
     *
     * @param uid      Audience UserId rejected
     */
    public void refuseEnterChatApply(long uid, final CommonChatCallback callback) {
        LiveLogger.onlineLogImmediately().i("主播拒绝上麦申请", TAG, "uid: " + uid);
        // Same shape as agreeEnterChatApply, but with its own toast code and a false report value.
        chatRoomBizService.refuseApply(currentChatId, uid, new CommonChatCallback() {
            @Override
            public void onSuccess() {
                if (null != callback) {
                    callback.onSuccess();
                }
                // 上报拒绝观众申请
                chatRoomReporter.reportAnchorApplyAction(false);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                onErrorToast(103, "拒绝上麦操作失败", errCode, errMsg);
                if (null != callback) {
                    callback.onFail(errCode, errMsg);
                }
            }
        });
    }

    /**
     * Get the list of audiences who have requested to join the multi-window session, and this request is a page-by-page request
     */
    public void requestChatApplyList(int startIndex, int count, final RequestChatApplyListCallBack callback) {
        // The caller controls paging; startIndex and isFinished come back unchanged from the
        // service, so the caller asks for the next page only while isFinished is false.
        chatRoomBizService.requestChatApplyList(currentChatId, startIndex, count, new RequestChatApplyListCallBack() {
            @Override
            public void onSuccess(int startIndex, List<ChatUser> list, boolean isFinished) {
                if (null != callback) {
                    callback.onSuccess(startIndex, list, isFinished);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                onErrorToast(104, "获取申请列表失败", errCode, errMsg);
                if (null != callback) {
                    callback.onFail(errCode, errMsg);
                }
            }
        });
    }

    /**
     * Anchor invites the audience to join the multi-window, and the spectator can choose to agree or refuse
     *
     * @param uid      Audience UserId to be invited
     */
    public void inviteUser(long uid, final CommonChatCallback callback) {
        LiveLogger.onlineLogImmediately().i("主播邀请用户上麦", TAG, "uid: " + uid);
        // There is no report here; the result is reported later when the invite event arrives, as
        // accept in the info handler or refuse in the action handler.
        chatRoomBizService.inviteUser(currentChatId, uid, new CommonChatCallback() {
            @Override
            public void onSuccess() {
                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                onErrorToast(105, "邀请连麦失败", errCode, errMsg);
                if (null != callback) {
                    callback.onFail(errCode, errMsg);
                }
            }
        });
    }

    /**
     * Anchor mutes or unmutes audiences in the multi-window session
     *
     * @param uid      Audience UserIds
     * @param isMute   Whether to mute
     */
    public void requestMuteUser(final long uid, final boolean isMute, final CommonChatCallback callback) {
        LiveLogger.onlineLogImmediately().i("静音/取消静音麦上观众", TAG, "uid: " + uid + ",mute:"
                + isMute);
        // The user must sit in the local seat list; otherwise the method returns without calling
        // the service or either callback.
        AudienceSeatInfo audienceSeatInfo = getSeatInfoByUid(uid);
        if (null == audienceSeatInfo) {
            return;
        }
        chatRoomBizService.requestMuteUser(currentChatId, uid, isMute, new CommonChatCallback() {
            @Override
            public void onSuccess() {
                if (null != callback) {
                    callback.onSuccess();
                }
                // The report goes out only after success, with the same uid and mute flag that
                // were sent.
                chatRoomReporter.reportMuteOthers(isMute, uid);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (null != callback) {
                    callback.onFail(errCode, errMsg);
                }
                onErrorToast(106, "操作失败", errCode, errMsg);
            }
        });
    }

    /**
     * Anchor kicks out an audience in the multi-window session
     *
     * @param uid      Audience UserIds
     */
    public void requestKickUser(final long uid, final CommonChatCallback callback) {
        LiveLogger.onlineLogImmediately().i("主播踢人", TAG, "uid: " + uid);
        // No local seat lookup is done here, unlike requestMuteUser, so any uid is sent to the
        // service.
        chatRoomBizService.requestKickUser(currentChatId, uid, new CommonChatCallback() {
            @Override
            public void onSuccess() {
                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (null != callback) {
                    callback.onFail(errCode, errMsg);
                }
                onErrorToast(107, "踢人失败", errCode, errMsg);
            }
        });
    }

    /**
     * The list is synchronized, and adding the same listener twice means it is notified twice.
     */
    public void addAnchorEventListener(IAnchorEventListener anchorEventListener) {
        anchorEventListeners.add(anchorEventListener);
    }

    public void removeAnchorEventListener(IAnchorEventListener anchorEventListener) {
        // Removes one occurrence of the listener, so a listener added twice needs two removals.
        anchorEventListeners.remove(anchorEventListener);
    }

    /**
     * Anchor invites a viewer to join the multi-window conversation but the viewer refuses to answer
     */
    private void handleInviteBeRefused(ChatRoomBizInfo data) {
        // Show the nicknames of the viewers who refused the invitation
        if (data != null && !CollectionsUtil.isEmpty(data.extensionList)) {
            // Each nickname is followed by a separator; for users A and B this builds "A、B、"
            // before the trailing mark is trimmed.
            StringBuilder names = new StringBuilder();
            for (ChatUser user : data.extensionList) {
                names.append(user.nickname).append("、");
            }
            // Drops the last separator, turning "A、B、" into "A、B"; the non-empty check above
            // ensures at least one character is there.
            names.deleteCharAt(names.length() - 1);
            toastInterface.showToast(String.format(context.getString(R.string.tip_invite_be_refused), names.toString()));
            LiveLogger.onlineLogImmediately().i("邀请用户上麦被拒绝", TAG, "用户信息：" + data.extensionList);
        }
    }

    private void updateAnchorPreviewLayout(ChatRoomBizInfo chatRoomBizInfo) {
        LiveLogger.d(TAG, "updateAnchorPreviewLayout");
        // Each missing service, seat info or layout ends the method early and leaves the current
        // preview rect unchanged.
        TRTCMediaServiceInterface trtcMediaService = mServiceAccessor.getService(TRTCMediaServiceInterface.class);
        if (null == trtcMediaService) {
            return;
        }
        TRTCPreviewServiceInterface trtcPreviewService = trtcMediaService.getPreviewService();
        if (null == trtcPreviewService) {
            return;
        }
        if (null == chatRoomBizInfo.anchorSeatInfo) {
            return;
        }
        if (null == chatRoomBizInfo.anchorSeatInfo.seatLayout) {
            return;
        }
        int containerWidth;
        int containerHeight;
        ViewGroup localRenderViewGroup = trtcPreviewService.getPreviewContainer();
        // The container's parent sets the size when the preview is attached; without a container
        // or parent the full screen size is used.
        if (null != localRenderViewGroup && null != localRenderViewGroup.getParent()) {
            ViewGroup parent = (ViewGroup) localRenderViewGroup.getParent();
            containerWidth = parent.getWidth();
            containerHeight = parent.getHeight();
        } else {
            containerWidth = UIUtil.getScreenWidth(context);
            containerHeight = UIUtil.getScreenHeight(context);
        }

        // Maps the anchor's seat layout from the room's width and height onto the real container
        // size, and applies the result as the local preview rect.
        trtcPreviewService.setPreviewContainerRect(ChatRoomHelper.calculateSeatLocation(containerWidth, containerHeight,
                chatRoomBizInfo.width, chatRoomBizInfo.height, chatRoomBizInfo.anchorSeatInfo.seatLayout));
    }

    private void resetAnchorPreviewLayout() {
        TRTCMediaServiceInterface trtcMediaService = mServiceAccessor.getService(TRTCMediaServiceInterface.class);
        if (null == trtcMediaService) {
            return;
        }
        TRTCPreviewServiceInterface trtcPreviewService = trtcMediaService.getPreviewService();
        if (null == trtcPreviewService) {
            return;
        }
        // Undoes updateAnchorPreviewLayout when the room closes, so the preview goes back to its
        // default rect.
        trtcPreviewService.resetPreviewContainerRect();
    }

    /**
     * Retrieve the seat information for a single audience member based on their userId
     */
    private AudienceSeatInfo getSeatInfoByUid(long uid) {
        // Null means no room info has arrived yet; callers treat that the same as an unknown user.
        if (null == localChatRoomInfo) {
            return null;
        }
        // A linear scan that returns the first match; seats with a null chatUser are skipped.
        for (AudienceSeatInfo audienceSeatInfo : localChatRoomInfo.audienceSeatList) {
            if (null != audienceSeatInfo.chatUser) {
                if (audienceSeatInfo.chatUser.uid == uid) {
                    return audienceSeatInfo;
                }
            }
        }
        return null;
    }

}
