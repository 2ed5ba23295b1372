/*
 * Keeps a local copy of the chat room state and subscribes remote audio and video streams for it,
 * with subclasses supplying the event handling. Business events arrive through onBizEvent, where
 * events that carry full room info are checked against one shared version and other action events
 * against a version kept per event code. A full-info update may flip the room open or closed, runs
 * the subclass hook while the room is open, is stored in localChatRoomInfo, and is pushed to the
 * update listeners. AV callbacks keep inAvRoom current and decide when seat and virtual-seat
 * streams are started, stopped or muted. Incoming SEI is passed to the update listeners and to the
 * listeners registered per SEI type, and a repeating UI task reports the user's own volume once a
 * second.
 */
package com.tencent.minisdk.chatroomcase;

import android.content.Context;
import android.util.SparseLongArray;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.falco.utils.CommonSeiInfo;
import com.tencent.falco.utils.SeiUtil;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.chatroomavserviceinterface.ChatRoomAvServiceInterface;
import com.tencent.ilivesdk.chatroombizserviceinterface.AudienceSeatInfo;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizEventListener;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizServiceInterface;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomUidInfo;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatUser;
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.GetChatRoomInfoCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.VirtualSeatInfo;
import com.tencent.ilivesdk.chatroombizserviceinterface.VirtualUidHelper;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface;
import com.tencent.ilivesdk.trtcservice.sei.ChatRoomSeiInfo;
import com.tencent.ilivesdk.trtcservice.sei.TRTCSeiUtil;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.chatroomcaseinterface.ChatRoomUpdateListener;
import com.tencent.minisdk.chatroomcaseinterface.OnSeatLayoutListener;
import com.tencent.minisdk.chatroomcaseinterface.OnVirtualSeatLayoutListener;
import com.tencent.minisdk.chatroomcaseinterface.SeiInfoListener;
import com.tencent.minisdk.chatroomcaseinterface.SubscribeExtensionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public abstract class BaseChatRoomLogic implements ChatRoomBizEventListener, ChatRoomAvServiceInterface.AvEventListener {
    private static final String TAG = "BaseChatRoomLogic";
    // 携带完整聊天室信息更新的事件码
    private static final Integer[] UPDATE_CHAT_CORE_INFO_EVENTS = new Integer[]{
            1, 2, 4, 7, 9, 10, 11, 15, 16, 17, 18
    };

    /**
     * Compared with the code in onAVEnterRoom; only this value marks entry to the AV room as
     * successful.
     */
    public static final long SUCCESS_CODE = 0;

    /**
     * 初始版本号
     */
    public final static long VERSION_INIT = 0L;
    /**
     * Starting value of chatRoomInfoVersion and the default in actionEventVersions, so the first
     * event with version 0 or higher passes the version check (0 > -1).
     */
    private final static long VERSION_NO_CHAT_ROOM_INFO = -1L;

    public ServiceAccessor serviceAccessor;

    /**
     * Holds the same accessor as serviceAccessor; the volume runnable reads it to look up the TRTC
     * service lazily.
     */
    public ServiceAccessor mServiceAccessor;
    public ChatRoomBizServiceInterface chatRoomBizService;
    public ChatRoomAvServiceInterface chatRoomAvService;
    public RoomServiceInterface roomService;
    public LoginServiceInterface loginService;
    public ToastInterface toastInterface;
    public Context context;
    /**
     * Not set in the constructor; the volume runnable fetches it on first use.
     */
    public TRTCRoomServiceInterface trtcRoomService;
    public LogInterface mLogger;
    public RoomStatusInterface roomStatusService;
    public ChatRoomReportHelper chatRoomReporter;

    public ChatRoomBizInfo localChatRoomInfo;
    /**
     * Version of the last accepted full-info event; an event passes only when its version is
     * strictly greater.
     */
    public  long chatRoomInfoVersion = VERSION_NO_CHAT_ROOM_INFO;

    /**
     * Last accepted version for each action event code, kept apart from chatRoomInfoVersion so
     * that each code is ordered on its own.
     */
    public SparseLongArray actionEventVersions = new SparseLongArray();
    /**
     * Taken from every non-null biz info, including events later dropped by the version check;
     * used for mute requests, room status and the reporter.
     */
    public String currentChatId;
    public int videoScaleType = 0;
    public volatile boolean inChatSeat = false;
    public final List<ChatRoomUpdateListener> chatRoomUpdateListeners = Collections.synchronizedList(new ArrayList<>());
    /**
     * Set by a successful onAVEnterRoom and cleared by onAVExitRoom; stream subscription after an
     * update and volume polling both wait for it.
     */
    public volatile boolean inAvRoom = false;
    /**
     * Sent with every virtual-seat subscription request through SubscribeExtensionInfo.
     */
    public int currentRole = -1;
    public Set<Integer> updateChatCoreInfoEvents;
    /**
     * SEI listeners keyed by SEI type; each list is built and added in registerSeiInfoListener.
     */
    private final Map<String, List<SeiInfoListener>> seiListenerMap = new ConcurrentHashMap<>();
    public OnSeatLayoutListener seatLayoutListener;
    public OnVirtualSeatLayoutListener virtualSeatLayoutListener;

    /**
     * Registers this object as the AV event listener at once, so AV callbacks can arrive before
     * onCreate sets the context. The reporter adapter reads currentChatId at the time of each
     * report, not at construction.
     */
    public BaseChatRoomLogic(ServiceAccessor serviceAccessor) {
        this.serviceAccessor = serviceAccessor;
        this.mServiceAccessor = serviceAccessor;
        chatRoomBizService = serviceAccessor.getService(ChatRoomBizServiceInterface.class);
        chatRoomAvService = serviceAccessor.getService(ChatRoomAvServiceInterface.class);
        chatRoomAvService.setAvEventListener(this);
        loginService = serviceAccessor.getService(LoginServiceInterface.class);
        roomService = serviceAccessor.getService(RoomServiceInterface.class);
        toastInterface = serviceAccessor.getService(ToastInterface.class);
        mLogger = serviceAccessor.getService(LogInterface.class);
        roomStatusService = serviceAccessor.getService(RoomStatusInterface.class);
        chatRoomReporter = new ChatRoomReportHelper(serviceAccessor, new ChatRoomReportHelper.ChatroomReportAdapter() {
            @Override
            public String getChatroomId() {
                return currentChatId;
            }
        });
        // Built as a set from the array so isUpdateChatInfoBroadcast is a simple membership test.
        updateChatCoreInfoEvents = new HashSet<>(Arrays.asList(UPDATE_CHAT_CORE_INFO_EVENTS));
    }

    public void onCreate(Context context) {
        this.context = context;
    }

    public void onDestroy() {

    }

    /**
     * The event listener is added before room info is requested, so events that arrive while the
     * request is in flight are not lost. Recovery runs only on a non-null result, and a failure is
     * ignored.
     */
    public void onEnterRoom() {
        LiveLogger.i(TAG, "onEnterRoom");
        chatRoomBizService.addChatRoomEventListener(this);
        chatRoomBizService.requestChatRoomInfo(new GetChatRoomInfoCallback() {
            @Override
            public void onSuccess(ChatRoomBizInfo chatRoomBizInfo) {
                if (chatRoomBizInfo != null)
                    onChatRoomInfoRecovery(chatRoomBizInfo);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Stops the volume polling chain as well, so it does not keep running after the room is left.
     */
    public void onExitRoom() {
        LiveLogger.i(TAG, "onExitRoom");
        chatRoomBizService.removeChatRoomEventListener(this);
        this.stopGetSelfVolumeEverySecond();
    }

    /**
     * Called only for full-info events whose new info shows the room open (state 1), before that
     * info is stored locally.
     */
    public abstract void handleBizInfoEventBySelf(int type, ChatRoomBizInfo chatRoomBizInfo);

    /**
     * Called for every action event that passes its per-code version check.
     */
    public abstract void handleBizActionEventBySelf(int type, ChatRoomBizInfo chatRoomBizInfo);

    /**
     * Default only logs; it does not set localChatRoomInfo or the version, so a subclass that
     * overrides it must restore any state it needs.
     */
    public void onChatRoomInfoRecovery(ChatRoomBizInfo chatRoomBizInfo) {
        LiveLogger.i(TAG, "onChatRoomInfoRecover");
    }

    public void addChatRoomUpdateListener(ChatRoomUpdateListener chatRoomUpdateListener) {
        this.chatRoomUpdateListeners.add(chatRoomUpdateListener);
    }


    public abstract int getVoiceState();

    public void removeChatRoomUpdateListener(ChatRoomUpdateListener chatRoomUpdateListener) {
        this.chatRoomUpdateListeners.remove(chatRoomUpdateListener);
    }

    /**
     * State 1 is the open value, the same test handleRoomStateChange uses.
     */
    public boolean inChatRoom() {
        return this.localChatRoomInfo != null &&
                this.localChatRoomInfo.chatRoomState == 1;
    }

    public boolean isInChatSeat() {
        return this.inChatSeat;
    }

    public void setVideoScaleType(int videoScaleType) {
        this.videoScaleType = videoScaleType;
    }

    @Override
    public void onBizEvent(int eventCode, ChatRoomBizInfo chatRoomBizInfo, long version) {
        LiveLogger.i(TAG,"onBizEvent code:%d, version:%d, bizInfo:%s", eventCode, version, chatRoomBizInfo == null? "null":chatRoomBizInfo.toString());
        if (chatRoomBizInfo != null) {
            currentChatId = chatRoomBizInfo.chatId;
        }
        if (isUpdateChatInfoBroadcast(eventCode) && version <= chatRoomInfoVersion) {
            return;
        } else if (!isUpdateChatInfoBroadcast(eventCode) && version <= actionEventVersions.get(eventCode, VERSION_NO_CHAT_ROOM_INFO)) {
            return;
        } else if (!isUpdateChatInfoBroadcast(eventCode)) {
            // Only action events record their version here; the full-info version is set below.
            actionEventVersions.put(eventCode, version);
        }

        if (isUpdateChatInfoBroadcast(eventCode)) {
            chatRoomInfoVersion = version;
            // Must run before localChatRoomInfo is overwritten, since it compares the stored info
            // with the incoming one.
            boolean chatIsStart = handleRoomStateChange(chatRoomBizInfo);
            if (chatIsStart) {
                handleBizInfoEventBySelf(eventCode, chatRoomBizInfo);
            } else {
                // After a close, the version falls back to 0, so the next full-info event with
                // version 1 or higher is accepted even if the server numbering starts over.
                chatRoomInfoVersion = VERSION_INIT;
            }
            // Stored after the subclass hook, so the hook still sees the previous info in
            // localChatRoomInfo.
            this.localChatRoomInfo = chatRoomBizInfo;
            for (ChatRoomUpdateListener listener : chatRoomUpdateListeners) {
                listener.updateChatRoomInfo(chatRoomBizInfo);
            }
            // Streams are subscribed only when the room is open and the AV room is joined; if the
            // AV room is joined later, onRemoteUserVideoAvailable starts the streams instead.
            if (chatIsStart && inAvRoom) {
                updateSeatListStreamState(chatRoomBizInfo);
                updateVirtualSeatListStreamState(chatRoomBizInfo);
            }
        } else {
            handleBizActionEventBySelf(eventCode, chatRoomBizInfo);
        }
    }

    @CallSuper
    @Override
    public void onAVEnterRoom(long code, String message) {
        LiveLogger.i(TAG, "onAVEnterRoom , code:" + code + " msg:" + message);
        if (code == SUCCESS_CODE) {
            inAvRoom = true;
        } else {
            LiveLogger.onlineLogImmediately().i("收到TRTC音视频进房失败通知", TAG, "onAVEnterRoom fail, code:" + code + " msg:" + message);
        }
    }

    @CallSuper
    @Override
    public void onAVExitRoom(int reason) {
        LiveLogger.i(TAG, "onAVExitRoom reason:" + reason);
        inAvRoom = false;
    }

    @CallSuper
    @Override
    public void onSwitchRole(int code, String msg) {
        LiveLogger.onlineLogImmediately().i("收到角色切换通知", TAG, "onSwitchRole code:" + code + ",msg:" + msg);
        updateVirtualSeatListStreamState(localChatRoomInfo);
    }

    @Override
    public void onUserFirstVideoFrameReceived(String userId, int streamType, int width, int height) {
    }


    @Override
    public void onRemoteUserVideoAvailable(String avRemoteUid, boolean available) {
        if (available) {
            if (VirtualUidHelper.isVirtualUid(avRemoteUid)) {
                updateVirtualSeatListStreamState(localChatRoomInfo);
            } else {
                updateSeatListStreamState(localChatRoomInfo);
            }
        } else {
            chatRoomAvService.stopRemoteView(avRemoteUid);
        }
    }

    @Override
    public void onRemoteUserAudioAvailable(String avRemoteUid, boolean available) {
        if (VirtualUidHelper.isVirtualUid(avRemoteUid)) {
            ChatRoomUidInfo virtualUidInfo = VirtualUidHelper.parseVirtualUid(avRemoteUid);
            if (subscribeVirtualStream(virtualUidInfo)) {
                if (available) {
                    updateVirtualSeatListStreamState(localChatRoomInfo);
                }
            } else {
                chatRoomAvService.muteRemoteAudio(avRemoteUid, true);
            }
        }
    }


    /**
     * 是否是聊天室更新的事件
     *
     * @param eventCode 事件类型
     * @return 是否是聊天室更新的事件
     */

    public boolean isUpdateChatInfoBroadcast(int eventCode) {
        return updateChatCoreInfoEvents.contains(eventCode);
    }

    /**
     * A null info counts as closed. onRoomStateChange and then the listeners run only on a real
     * transition. The new open state is returned so the caller knows whether to run the subclass
     * hook.
     */
    private boolean handleRoomStateChange(ChatRoomBizInfo chatRoomBizInfo) {
        boolean oldState = localChatRoomInfo != null &&
                localChatRoomInfo.chatRoomState == 1;
        boolean newState = chatRoomBizInfo != null &&
                chatRoomBizInfo.chatRoomState == 1;
        if (oldState != newState) {
            onRoomStateChange(newState, chatRoomBizInfo);
            for (ChatRoomUpdateListener listener : chatRoomUpdateListeners) {
                listener.onRoomStateChange(newState);
            }
        }
        return newState;
    }


    /**
     * Sends the request for currentChatId and forwards the result to the optional callback. On
     * failure a toast is shown after the callback runs.
     */
    public void requestMute(final boolean mute, final CommonChatCallback callback) {
        chatRoomBizService.requestMute(currentChatId, mute, new CommonChatCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onFail(errorCode, errorMessage);
                }
                onErrorToast(106, mute ? "静音失败" : "取消静音失败", errorCode, errorMessage);
            }
        });
    }

    public void updateSeatListStreamState(ChatRoomBizInfo chatRoomBizInfo) {
        LiveLogger.d(TAG, "updateSeatListStreamState");
        // Nothing is done without info, a seat list or the AV service.
        if (chatRoomBizInfo == null || chatRoomBizInfo.audienceSeatList == null || chatRoomAvService == null) {
            return;
        }
        for (AudienceSeatInfo info : chatRoomBizInfo.audienceSeatList) {
            ChatUser chatUser = info.chatUser;
            // Empty seats and uids of zero or less are skipped; the AV uid is the decimal form of
            // the user uid.
            if (chatUser == null || chatUser.uid <= 0) {
                continue;
            }
            String avRemoteUid = String.valueOf(chatUser.uid);
            //需要订阅某一路视频流
            if (chatRoomAvService.isRemoteVideoWaitForConnect(avRemoteUid)) {
                // With no seat layout listener the container stays null and the view is started
                // without one.
                ViewGroup container = null;
                if (this.seatLayoutListener != null) {
                    container = this.seatLayoutListener.getSeatVideoContainer(avRemoteUid);
                }
                ViewGroup finalContainer = container;
                // The scale type must be set before the view starts so the first frames render
                // with it.
                chatRoomAvService.setRemoteRenderScaleType(avRemoteUid, videoScaleType);
                chatRoomAvService.startRemoteView(avRemoteUid, finalContainer);
                LiveLogger.onlineLogImmediately().i("订阅麦上观众音视频流", TAG, "remote user id : " + avRemoteUid);
            }
        }
    }

    /**
     * For each virtual seat, the layout listener decides whether to subscribe. On yes, the view
     * starts if it is waiting to connect and audio is unmuted even if the view already runs. On
     * no, the view is stopped and audio muted. With no virtual layout listener, every virtual
     * stream is stopped and muted.
     */
    public void updateVirtualSeatListStreamState(ChatRoomBizInfo chatRoomBizInfo) {
        LiveLogger.d(TAG, "updateVirtualSeatListStreamState");
        if (chatRoomBizInfo == null || chatRoomBizInfo.virtualSeatList == null || chatRoomAvService == null) {
            return;
        }
        for (VirtualSeatInfo info : chatRoomBizInfo.virtualSeatList) {
            if (info.chatUser == null) {
                continue;
            }
            ChatRoomUidInfo virtualUidInfo = new ChatRoomUidInfo(info.chatUser.uid, info.chatUser.userType, info.chatUser.subId);
            String avRemoteUid = VirtualUidHelper.buildVirtualUid(info.chatUser.uid, info.chatUser.userType, info.chatUser.subId);

            //根据渲染角色订阅对应的视频流
            if (this.subscribeVirtualStream(virtualUidInfo)) {
                if (chatRoomAvService.isRemoteVideoWaitForConnect(avRemoteUid)) {
                    ViewGroup container = null;
                    if (this.virtualSeatLayoutListener != null) {
                        container = this.virtualSeatLayoutListener.getVirtualSeatVideoContainer(virtualUidInfo);
                    }
                    ViewGroup finalContainer = container;
                    chatRoomAvService.setRemoteRenderScaleType(avRemoteUid, videoScaleType);
                    chatRoomAvService.startRemoteView(avRemoteUid, finalContainer);
                    LiveLogger.onlineLogImmediately().i("订阅虚拟用户视频流", TAG, "remote user id : " + avRemoteUid);
                }
                chatRoomAvService.muteRemoteAudio(avRemoteUid, false);
                LiveLogger.onlineLogImmediately().i("订阅虚拟用户音频流", TAG, "remote user id : " + avRemoteUid);
            } else {
                chatRoomAvService.stopRemoteView(avRemoteUid);
                chatRoomAvService.muteRemoteAudio(avRemoteUid, true);
                LiveLogger.onlineLogImmediately().i("取消订阅虚拟用户音视频流", TAG, "remote user id : " + avRemoteUid);
            }
        }
    }

    /**
     * The type argument is not used; content "X", message "timeout" and code 3 give the toast
     * "X(timeout,3)".
     */
    public void onErrorToast(int type, String content, int errorCode, String errorMessage) {
        toastInterface.showToast(content + "(" + errorMessage + "," + errorCode + ")");
    }


    /**
     * Delay between volume polls, in milliseconds.
     */
    private static final int GET_VOLUME_INTERVAL_TIME = 1000;

    /**
     * Reposts itself at the end of every path, even when not in the AV room, so once started it
     * runs until stopGetSelfVolumeEverySecond removes it.
     */
    public Runnable getDynamicVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            if (!inAvRoom) {
                mLogger.d(TAG, "not in av room");
                ThreadCenter.postUITask(getDynamicVolumeRunnable, GET_VOLUME_INTERVAL_TIME);
                return;
            }
            if (localChatRoomInfo == null) {
                mLogger.d(TAG, "chat room info is null");
            } else {
                if (trtcRoomService == null) {
                    trtcRoomService = mServiceAccessor.getService(TRTCRoomServiceInterface.class);
                }
                // Volume is reported only when the local info has a seat list and the TRTC control
                // service is present.
                if (localChatRoomInfo.audienceSeatList != null && trtcRoomService != null && trtcRoomService.getRoomCtrlService() != null) {
                    if (loginService != null && loginService.getLoginInfo() != null) {
                        long uid = loginService.getLoginInfo().uid;
                        long dynamicVolume = trtcRoomService.getRoomCtrlService().getDynamicVolume(String.valueOf(uid));
                        // Any nonzero voice state from the subclass counts as muted.
                        boolean isMute = getVoiceState() != 0;
                        // Sends the user's own volume as SEI for other members, then gives it to
                        // local listeners under the user's own uid.
                        trtcRoomService.getRoomCtrlService().sendVolumeSeiInfo(uid);
                        for (ChatRoomUpdateListener listener : chatRoomUpdateListeners) {
                            listener.updateSeatVolumeInfo(String.valueOf(uid), isMute, dynamicVolume);
                        }
                    }
                }
            }

            ThreadCenter.postUITask(getDynamicVolumeRunnable, GET_VOLUME_INTERVAL_TIME);
        }
    };

    /**
     * Removing any pending run first keeps repeated starts from creating parallel chains; the
     * first run comes one interval later.
     */
    public void startGetSelfVolumeEverySecond() {
        ThreadCenter.removeRunnable(getDynamicVolumeRunnable);
        ThreadCenter.postUITask(getDynamicVolumeRunnable, GET_VOLUME_INTERVAL_TIME);
    }

    public void stopGetSelfVolumeEverySecond() {
        ThreadCenter.removeRunnable(getDynamicVolumeRunnable);
    }


    /**
     * Runs on each open or close change. Opening sets chat room mode and stores currentChatId as
     * link_mic_id, which already holds the incoming event's chat id; closing restores normal mode
     * and clears the id with an empty string.
     */
    public void onRoomStateChange(boolean open, ChatRoomBizInfo chatRoomBizInfo) {
        if (open) {
            roomStatusService.setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.CHAT_ROOM);
            roomStatusService.putRoomCommonInfo("link_mic_id", currentChatId);
        } else {
            roomStatusService.setAnchorLiveMode(RoomStatusInterface.AnchorLiveMode.NORMAL);
            roomStatusService.putRoomCommonInfo("link_mic_id", "");
        }
    }

    @Override
    public void onReceiveSei(String remoteUid, byte[] data) {
        LiveLogger.d(TAG, "onReceiveSei");
        handleReceiveSei(data);
    }

    /**
     * For chat_room SEI, volume data goes to the update listeners, and when the sender left out
     * the mute flag it is taken from the local seat lists. global_mute passes only the flag. All
     * SEI, chat_room included, then goes to the listeners registered per type.
     */
    public void handleReceiveSei(byte[] data) {
        CommonSeiInfo commonSeiInfo = SeiUtil.parseSei(data);
        if ("chat_room".equals(commonSeiInfo.seiType)) {
            ChatRoomSeiInfo seiInfo = TRTCSeiUtil.parseSeiData(commonSeiInfo.dataObject);
            if ("volume".equals(seiInfo.subType)) {
                if (!seiInfo.hasIsMuteValue) {
                    seiInfo.isMute = getChatUserVoiceState(seiInfo.userId) != 0;
                }
                for (ChatRoomUpdateListener listener : chatRoomUpdateListeners) {
                    listener.updateSeatVolumeInfo(seiInfo.userId, seiInfo.isMute, seiInfo.volume);
                }
            } else if ("global_mute".equals(seiInfo.subType)) {
                for (ChatRoomUpdateListener listener : chatRoomUpdateListeners) {
                    listener.updateGlobalMute(seiInfo.isMute);
                }
            }
        }
        notifySeiInfoListener(commonSeiInfo);
    }

    /**
     * Listeners get the type and the parsed data object, in registration order within a type.
     */
    public void notifySeiInfoListener(CommonSeiInfo commonSeiInfo) {
        for (Map.Entry<String, List<SeiInfoListener>> entry : seiListenerMap.entrySet()) {
            if (entry.getKey().equals(commonSeiInfo.seiType)) {
                for (SeiInfoListener seiInfoListener : entry.getValue()) {
                    seiInfoListener.onReceiveSei(commonSeiInfo.seiType, commonSeiInfo.dataObject);
                }
            }
        }
    }

    public void setSeatLayoutListener(OnSeatLayoutListener seatLayoutListener) {
        this.seatLayoutListener = seatLayoutListener;
    }

    public void setVirtualSeatLayoutListener(OnVirtualSeatLayoutListener listener) {
        this.virtualSeatLayoutListener = listener;
    }

    public void sendCustomSei(String subType, JSONObject jsonObject) {
        if (chatRoomAvService != null) {
            chatRoomAvService.sendCustomSei(subType, jsonObject);
        }
    }

    /**
     * Appends to the list for the type, creating it on first use; a listener added twice is called
     * twice.
     */
    public void registerSeiInfoListener(String seiType, SeiInfoListener seiInfoListener) {
        List<SeiInfoListener> list = seiListenerMap.get(seiType);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(seiInfoListener);
        seiListenerMap.put(seiType, list);
    }

    /**
     * Removes one occurrence; an emptied list stays in the map.
     */
    public void removeSeiInfoListener(String seiType, SeiInfoListener seiInfoListener) {
        List<SeiInfoListener> list = seiListenerMap.get(seiType);
        if (list != null) {
            list.remove(seiInfoListener);
        }
    }

    public boolean inAvRoom() {
        return inAvRoom;
    }

    /**
     * False for a null uid info or when no virtual layout listener is set; otherwise the listener
     * decides, given currentRole.
     */
    private boolean subscribeVirtualStream(ChatRoomUidInfo virtualUidInfo) {
        if (virtualUidInfo == null) {
            return false;
        }
        return this.virtualSeatLayoutListener != null && this.virtualSeatLayoutListener.subscribeVirtualSeatVideo(virtualUidInfo, new SubscribeExtensionInfo(currentRole));
    }

    /**
     * Matches uid against the decimal seat uids, audience seats first and then virtual seats.
     * Returns 0 when there is no info or no match, which callers read as not muted.
     */
    private int getChatUserVoiceState(String uid) {
        if (localChatRoomInfo == null) {
            return 0;
        }
        if (localChatRoomInfo.audienceSeatList != null) {
            for (AudienceSeatInfo seatInfo : localChatRoomInfo.audienceSeatList) {
                if (seatInfo.chatUser != null && String.valueOf(seatInfo.chatUser.uid).equals(uid)) {
                    return seatInfo.voiceState;
                }
            }
        }
        if (localChatRoomInfo.virtualSeatList != null) {
            for (VirtualSeatInfo seatInfo : localChatRoomInfo.virtualSeatList) {
                if (seatInfo.chatUser != null && String.valueOf(seatInfo.chatUser.uid).equals(uid)) {
                    return seatInfo.voiceState;
                }
            }
        }
        return 0;
    }
}
