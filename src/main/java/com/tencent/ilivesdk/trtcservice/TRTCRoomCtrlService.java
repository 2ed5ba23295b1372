/*
 * Runs a live-room session on the TRTC engine, covering entry, start and close of the live,
 * network and error events, screen capture, remote views and timestamp SEI. init builds the
 * heartbeat, gear and request helpers, then the state adapter, push manager, network managers and
 * monitor, so it has to run before enterRoom. enterRoom registers this object as room listener and
 * enters. onEnterRoom sends the start-live request, and only that request's success starts the
 * heartbeat and media capture and reports success to listeners. exitRoom sends a single close-live
 * request, detaches the listener and tears the helpers down. Engine events become player
 * callbacks, and a lost connection gets a delayed exception check.
 */
package com.tencent.ilivesdk.trtcservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.ntptime.NtpTime;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.basemediaservice.interfaces.CatonListener;
import com.tencent.ilivesdk.basemediaservice.interfaces.IPlayerStatusNotify;
import com.tencent.ilivesdk.basemediaservice.interfaces.VideoQualityAdapter;
import com.tencent.ilivesdk.basemediaservice.interfaces.model.VideoQualityStats;
import com.tencent.ilivesdk.basemediaservice.logic.MediaDataReporter;
import com.tencent.ilivesdk.basemediaservice.logic.MediaDataServer;
import com.tencent.ilivesdk.basemediaservice.logic.MediaHeartController;
import com.tencent.ilivesdk.basemediaservice.logic.NetworkStateMgr;
import com.tencent.ilivesdk.basemediaservice.proxy.HearMediaInfoInterface;
import com.tencent.ilivesdk.basemediaservice.push.BaseMediaPushMgr;
import com.tencent.ilivesdk.linkmicavservice_interface.LinkMicAvServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCConfigServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCGearParam;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaRequestInfo;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCQualityStatistics;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCVideoParam;
import com.tencent.ilivesdk.trtcservice.logic.TRTCMediaGearController;
import com.tencent.ilivesdk.trtcservice.logic.TRTCNetworkMonitor;
import com.tencent.ilivesdk.trtcservice.req.RoomCtrlRequest;
import com.tencent.ilivesdk.trtcservice.sei.TRTCSeiUtil;
import com.tencent.ilivesdk.trtcservice.state.TRTCVideoStateAdapter;
import com.tencent.ilivesdk.trtcservice.util.ResolutionUtils;
import com.tencent.protobuf.mediaHb4opensdk.MediaHb4Opensdk;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import com.tencent.rtcengine.api.room.data.RTCTranscodingConfig;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.data.RTCScreenCaptureParams;
import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureEventListener;
import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureSource;
import com.tencent.rtcengine.core.trtc.room.RTCDefaultRoomListener;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.trtc.TRTCCloud;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TRTCRoom的推流拉流管理
 */
public class TRTCRoomCtrlService extends BaseTRTCRoomCtrlService implements HearMediaInfoInterface {
    private static final String TAG = "TRTCRoomCtrlService";
    private TRTCVideoStateAdapter videoStateAdapter; //视频状态管理
    private BaseMediaPushMgr mediaPushMgr; //视频流推流管理
    private IPlayerStatusNotify playerCallback;
    private MediaHeartController mediaHeartController; // 心跳和视频质量反馈
    private TRTCNetworkMonitor netWorkMonitor;  // trtc内部的网络卡顿监控
    private NetworkStateMgr networkStateMgr;  // 手机网络状态的监控
    private TRTCMediaGearController gearController;
    /**
     * Set by enterRoom and null before it; requestGearSet, requestStartLive, requestCloseLive and
     * resume all read this stored value.
     */
    private TRTCMediaRequestInfo mediaRequestInfo;

    /**
     * Copied from the enter-room info on a successful onEnterRoom and passed to both the
     * start-live and close-live requests, so both report the same type.
     */
    private int startLiveReportType;
    /**
     * Last video availability reported for each remote user; an entry is added or overwritten on
     * every availability callback and removed when that user leaves.
     */
    private final Map<String, Boolean> remoteUserMap = new ConcurrentHashMap<>();
    /**
     * Users whose remote view has been started and not yet stopped. List.remove drops one
     * occurrence, so a user started twice stays listed until stopped twice.
     */
    private final List<String> startedRemoteUserList = Collections.synchronizedList(new ArrayList<String>());
    private TRTCConfigServiceInterface trtcConfigService;

    /**
     * True after enterRoom or a recovery event (1004), false after a lost-connection event (1002);
     * the delayed reconnect check reads it to decide whether to report a live exception.
     */
    private boolean connectFlag = false;
    /**
     * Holds only the most recent pending exception check; each lost or recovery event cancels it
     * before anything new is scheduled.
     */
    private Runnable reconnectRunnable;
    /**
     * Written through the NetworkStateMgr adapter.
     */
    private boolean isFirstFrame = true;
    // 应用网络状态
    private boolean netWorkConnected = true;

    private RoomCtrlRequest roomCtrlRequest;
    // 保证开关不成对调用
    private boolean requestLiveClose = true;

    /**
     * One reporter instance is shared with the push manager and the network state manager, and is
     * also used here for exception reports.
     */
    private MediaDataReporter mediaDataReporter;

    /**
     * Milliseconds between timestamp SEI sends, so one send every 20 seconds.
     */
    private static final int ANCHOR_TIMESTAMP_SEI_INTERVAL = 20000;
    private static final int DEFAULT_SEI_SEND_COUNT = 1;

    /**
     * These constants build the fallback screen-capture quality in getQualityParams, used when no
     * currentVideoParam has been set.
     */
    private static final int RESOLUTION_LEVEL = 3;
    private static final int VIDEO_BIT_RATE = 2200;
    private static final int MIN_VIDEO_BIT_RATE = 1200;
    private static final int VIDEO_FPS = 20;
    private static final int RESOLUTION_MODE_LANDSCAPE = 0;
    private static final int RESOLUTION_MODE_PORTRAIT = 1;
    private static final boolean ENABLE_ADJUST_RES = false;

    /**
     * Sent as zt_int1 by reportLinkQuality to tell a link-mic connect report from a disconnect
     * report.
     */
    private static final int LINK_CONNECT = 0;
    private static final int LINK_DISCONNECT = 1;
    // 连接类型，麦位
    private static final int LINK_MIR_PERSON = 0;
    // 连通类型，上报key
    private static final String LINK_QUALITY_KEY = "linkVideoQuality";

    /**
     * Supplies video params and the encode type. setGear does nothing while this is null, and
     * getEncodeType returns an empty string.
     */
    @Override
    public void setTRTCConfigService(TRTCConfigServiceInterface trtcConfigService) {
        this.trtcConfigService = trtcConfigService;
    }

    /**
     * Creates the reporter before the push and network managers because both take it at
     * construction. The managers also capture playerCallback then, so init sets the callback
     * before calling here.
     */
    private void initNetWorkState(Context context) {
        videoStateAdapter = new TRTCVideoStateAdapter();
        // A play-over from the state adapter is handed to the player first and then leads to a
        // full exitRoom.
        videoStateAdapter.setPlayOverListener(new TRTCVideoStateAdapter.VideoPlayOverListener() {
            @Override
            public void onPlayOver(final String reason) {
                if (playerCallback != null) {
                    playerCallback.onPlayOver();
                }
                exitRoom();
            }
        });

        mediaDataReporter = new MediaDataReporter();
        mediaPushMgr = new BaseMediaPushMgr(serviceAdapter, videoStateAdapter, playerCallback, mediaDataReporter);

        // The adapter lets NetworkStateMgr read and write this service's netWorkConnected and
        // isFirstFrame flags. stopVideoAndAudio leads to exitRoom, and the re-enter hook is empty.
        networkStateMgr = new NetworkStateMgr(context, serviceAdapter, playerCallback, new NetworkStateMgr.NetworkStateAdapter() {
            @Override
            public void stopVideoAndAudio() {
                exitRoom();
            }

            @Override
            public boolean getNetwork() {
                return netWorkConnected;
            }

            @Override
            public void getNewestSigAndAVEnterRoom(int nEnterType) {
            }

            @Override
            public void updateFirstFrame(boolean flag) {
                isFirstFrame = flag;
            }

            @Override
            public void updateNetwork(boolean flag) {
                netWorkConnected = flag;
            }
        }, mediaDataReporter);

        // Starts the phone network notifications that drive the adapter above.
        networkStateMgr.initNetworkNotify();

        // Relies on curContext, which init assigns before calling this method.
        netWorkMonitor = new TRTCNetworkMonitor(curContext, serviceAdapter, trtcEngine);
    }

    @Override
    public void init(Context context, IPlayerStatusNotify playerCallback) {
        this.curContext = context;
        this.playerCallback = playerCallback;
        this.mediaHeartController = new MediaHeartController(serviceAdapter,
            this, new VideoQualityAdapter() {
            @Override
            public VideoQualityStats getVideoQualityStats() {
                VideoQualityStats videoQualityStats = new VideoQualityStats();
                long uploadloss = netWorkMonitor.getSendLossRate();
                if (uploadloss > 25) {
                    videoQualityStats.netWorkState = 2;
                } else {
                    videoQualityStats.netWorkState = 1;
                }
                LiveLogger.d(TAG, "net work state:" + videoQualityStats.netWorkState);
                return videoQualityStats;
            }

            @Override
            public void reportVideoQualityStats(VideoQualityStats videoQualityStats) {

            }
        });
        this.roomCtrlRequest = new RoomCtrlRequest(serviceAdapter);
        // Seeded with the adapter's gear level, which getGear also returns as a fallback while
        // this controller is null.
        gearController = new TRTCMediaGearController(serviceAdapter.getGearLevel());
        initNetWorkState(context);
    }

    @Override
    public void startMonitoringNetwork() {
        if (netWorkMonitor != null) {
            netWorkMonitor.startMonitoringNetwork();
        }
    }


    @Override
    public void stopMonitoringNetwork() {
        if (netWorkMonitor != null) {
            netWorkMonitor.stopMonitoringNetwork();
        }
    }


    @Override
    public RTCQualityStatistics getRTCQualityStatistics() {
        if (trtcEngine != null) {
            return trtcEngine.getRoomCtrl().getQualityStatistics();
        }
        return null;
    }

    @Override
    public void setCatonListener(CatonListener catonListener) {
        if (mediaHeartController != null) {
            mediaHeartController.setCatonListener(catonListener);
        }
    }

    @Override
    public void setGear(final TRTCGearParam param,
                        final TRTCRoomCtrlServiceInterface.OnChangeAnchorGearListener listener) {
        if (listener == null || gearController == null || trtcConfigService == null) {
            return;
        }
        final TRTCVideoParam videoParam = trtcConfigService.getVideoParam(param.newLevel, param.scene);
        setTRTCVideoParam(videoParam);
        serviceAdapter.getLogger().d(TAG, "set video quality:" + currentVideoParam);

        gearController.setGear(param, listener, serviceAdapter);
    }


    @Override
    public int getGear() {
        return gearController == null ? serviceAdapter.getGearLevel() : gearController.getGearLevel();
    }

    @Override
    public void pause() {
        super.pause();
        if (mediaHeartController != null) {
            mediaHeartController.cancelHeart();
            mediaHeartController.cancelStateHeart();
        }
        if (mediaDataReporter != null) {
            mediaDataReporter.cancelMediaInfoCapture();
            mediaDataReporter.reportAVCpuInfo();
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (mediaHeartController != null) {
            mediaHeartController.startHeartbeat(mediaRequestInfo);
        }
        if (mediaDataReporter != null) {
            mediaDataReporter.startMediaInfoCapture();
        }
    }

    @Override
    public TRTCQualityStatistics getQualityStatistics() {
        TRTCQualityStatistics trtcQualityStatistics = new TRTCQualityStatistics();
        if (trtcEngine != null) {
            RTCQualityStatistics rtcQualityStatistics = trtcEngine.getRoomCtrl().getQualityStatistics();
            trtcQualityStatistics.lossRateSend = rtcQualityStatistics.networkStatistics.upLoss;
        }
        return trtcQualityStatistics;
    }

    @Override
    public String getEncodeType() {
        if (trtcConfigService != null) {
            return TRTCVideoParam.getEncodeTagFromType(trtcConfigService.getVideoEncodeType());
        }
        return "";
    }

    @Override
    public TRTCVideoParam getTRTCVideoParam() {
        return currentVideoParam;
    }

    @Override
    public void disableSendLocalVideo(boolean disable) {
        try {
            trtcEngine.getRoomCtrl().disableSendLocalVideo(disable);
        } catch (Exception e) {
            logE(e.toString());
        }
    }

    @Override
    public void setVideoMuteImage(Bitmap mathImage) {
        try {
            trtcEngine.getRoomCtrl().setVideoMuteImage(mathImage, 10);
        } catch (Exception e) {
            logE(e.toString());
        }
    }

    @Override
    public void enterRoom(final TRTCMediaRequestInfo mediaRequestInfo) {
        if (trtcEngine == null) {
            return;
        }
        connectFlag = true;
        this.mediaRequestInfo = mediaRequestInfo;
        if (videoStateAdapter != null) {
            videoStateAdapter.setMediaRequestInfo(mediaRequestInfo);
        }

        int role = mediaRequestInfo.roleType;
        // bussInfo is placed verbatim inside a JSON string by concatenation. For example "a=1"
        // gives {"Str_uc_params":{"userdefine_push_args":"a=1"}}.
        String strBussInfo = "{\"Str_uc_params\":{\"userdefine_push_args\":\"" + mediaRequestInfo.bussInfo + "\"}}";
        RTCRoomParams params = new RTCRoomParams.Builder()
            .setRoomId(new RTCRoomIDInfo(mediaRequestInfo.roomId))
            .setUserId(mediaRequestInfo.anchorUin + "")
            .setRoleType(role)
            .setUserSig(mediaRequestInfo.rtcUserSig)
            .setScene(mediaRequestInfo.rtcScene)
            .setStreamId(mediaRequestInfo.streamId)
            .setBussinessInfo(strBussInfo)
            .build();

        LiveLogger.onlineLogImmediately().d("TRTC请求进房", TAG, "userId:" + mediaRequestInfo.anchorUin + ",bussInfo:" + strBussInfo + ",streamId:" + mediaRequestInfo.streamId);

        // A config encode type of 1 is mapped to engine encode type 2 before entering; any other
        // value leaves the engine setting as it is.
        if (trtcConfigService != null && trtcConfigService.getVideoEncodeType() == 1) {
            trtcEngine.getRoomCtrl().setVideoEncodeType(2);
        }
        trtcEngine.stopSpeedTest();
        // The room listener is registered before enterRoom is requested, so this service receives
        // onEnterRoom and the later events, however early they come.
        trtcEngine.getRoomCtrl().setRoomListener(this);
        // Entry is asynchronous and its result arrives in onEnterRoom. Audio start and the gear
        // request below do not wait for that result.
        trtcEngine.getRoomCtrl().enterRoom(params);
        startAudio();
        requestGearSet();
    }

    /**
     * The old level comes from getGear and the new one from currentVideoParam. Nothing is sent
     * when no video param is set yet, and no listener is passed.
     */
    private void requestGearSet() {
        if (gearController != null && currentVideoParam != null) {
            TRTCGearParam param = new TRTCGearParam();
            param.anchorId = mediaRequestInfo.anchorUin;
            param.roomId = mediaRequestInfo.roomId;
            param.oldLevel = getGear();
            param.newLevel = currentVideoParam.gearLevel;
            gearController.setGear(param, null, serviceAdapter);
        }
    }

    /**
     * Iterates over a copy so that a listener can register or unregister during the callback
     * without breaking the loop.
     */
    private void roomCtrlListenerOnEnterRoom(long elapsedTime, String errorMsg) {
        for (TRTCRoomCtrlServiceInterface.TRTCRoomCtrlListener listener : new ArrayList<>(roomCtrlListeners)) {
            listener.onEnterRoom(elapsedTime, errorMsg);
        }
    }

    @Override
    public void onEnterRoom(long result, String errorMsg) {
        if (result == 0) {
            requestLiveClose = false;
            hasEnterRoom = true;
            if (serviceAdapter.getEnterRoomInfo() != null) {
                startLiveReportType = serviceAdapter.getEnterRoomInfo().startLiveReportType;
            }
            requestStartLive();
            LiveLogger.onlineLogImmediately().i("TRTC进房成功", "TRTCRoomListener", "enter room ok。cost time:" + result);
        } else {
            LiveLogger.onlineLogImmediately().e("TRTC进房失败", "TRTCRoomListener", "enter room error:" + result + "," + errorMsg);
            roomCtrlListenerOnEnterRoom(result, errorMsg);
        }
        startSendTimestampSEI();
    }

    @Override
    public void onExitRoom(int reason) {
        super.onExitRoom(reason);
        hasEnterRoom = false;
        stopSendTimestampSEI();
    }

    @Override
    public void onEncodeTypeChanged(int encodeType) {
        LiveLogger.onlineLogImmediately().i("TRTC编码变更", TAG, "codec type:" + encodeType);
    }

    /**
     * Reports the failure to the player twice, as a play failure and as a start failure, and
     * always sends a quality report with the code in zt_int1.
     */
    private void requestStartLiveError(int errorCode, String errorMsg) {
        if (playerCallback != null) {
            playerCallback.onPlayFailed(errorCode, "", "开播失败，请重试：" + errorMsg, "video break, errorCode=" + errorCode, false);
            playerCallback.onPlayStartFailed(errorCode, "开播失败，请重试");
        }
        serviceAdapter.getDataReporter().newQualityTask()
                .setActType("videoStartSucFailed")
                .addKeyValue("zt_int1", errorCode)
                .send();
    }

    /**
     * On success the listeners get (0, "") and then the heartbeat and media capture start. On
     * failure the player and the listeners both receive the server's error code.
     */
    private void requestStartLive() {
        roomCtrlRequest.requestStartLive(curContext, mediaRequestInfo, playerCallback,
            startLiveReportType, new MediaDataServer.RequestCallback() {
                @Override
                public void onSuccess() {
                    roomCtrlListenerOnEnterRoom(0, "");
                    mediaHeartController.startHeartbeat(mediaRequestInfo);
                    mediaDataReporter.startMediaInfoCapture();
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    requestStartLiveError(errorCode, errorMsg);
                    roomCtrlListenerOnEnterRoom(errorCode, errorMsg);
                }
            });
    }

    /**
     * Returns early when no request info exists or a close was already sent. For example, a second
     * exitRoom hits the requestLiveClose guard. Only mSdkType 2 sends a request, with 20 as its
     * code and no callback.
     */
    private void requestCloseLive() {
        if (mediaRequestInfo == null) {
            serviceAdapter.getLogger().e(TAG, "requestCloseLive erro mMediaRequestInfo is NULL");
            return;
        }

        if (requestLiveClose) {
            serviceAdapter.getLogger().e(TAG, "->requestCloseLive().liveClose=" + requestLiveClose);
            return;
        }
        requestLiveClose = true;
        LiveLogger.onlineLogImmediately().i("请求关播协议", TAG, "requestCloseLive,mAVSDKType:" + mediaRequestInfo.mSdkType);
        if (mediaRequestInfo.mSdkType == 2) {
            MediaDataServer.requestStartOrCloseLiveForOpenSdk(curContext, serviceAdapter,
                    20, mediaRequestInfo,
                    playerCallback.isLandscape(), startLiveReportType, null);
        } else {
            serviceAdapter.getLogger().e(TAG, "->requestCloseLive().mAVSDKType=%d error." + mediaRequestInfo.mSdkType);
        }
    }

    @Override
    public void exitRoom() {
        super.exitRoom();
        requestCloseLive();
        if (trtcEngine != null && trtcEngine.getEngineState() != 0) {
            // Stops the heartbeats and media capture before the video source is removed and the
            // room is left.
            pause();
            if (trtcEngine.getVideoSourceCtrl() != null) {
                trtcEngine.getVideoSourceCtrl().setVideoSource(null);
            }
            trtcEngine.getRoomCtrl().setRoomListener(RTCDefaultRoomListener.getInstance());
            trtcEngine.getRoomCtrl().exitRoom();
            if (mediaPushMgr != null) {
                mediaPushMgr.unInit();
            }
            if (networkStateMgr != null) {
                networkStateMgr.unInit();
            }
            stopSendTimestampSEI();
        }
    }

    @Override
    public void onFirstLocalVideoFrameSent(int width) {
        super.onFirstLocalVideoFrameSent(width);
        if (playerCallback != null) {
            playerCallback.onFirstFrameReady();
        }
    }

    /**
     * The player gets 0 as its first argument and the engine code only inside the message text.
     * The report and the log run only when playerCallback is set.
     */
    private void playErrorCallback(int errorCode, int errorCode1, String message) {
        if (playerCallback != null) {
            playerCallback.onPlayFailed(0, "", message + ":" + errorCode1, "video break, errorCode=" + errorCode1, false);
            playerCallback.onPlayStartFailed(errorCode1, message);
            mediaDataReporter.reportRTR("trtcException_" + errorCode, message + ":" + errorCode1);
            LiveLogger.onlineLogImmediately().e("TRTC事件-开播失败", TAG, message + ":" + errorCode1);
        }
    }


    /**
     * Reports the loss at once and then checks again after 20 seconds. If a recovery event has set
     * connectFlag by then, nothing more happens. Example: 1002 at 0 s with no 1004 leads to
     * onPlayExceptionFinish at 20 s; a 1004 at 5 s cancels the check instead.
     */
    private void playLostCallback(final int reconnectInterval, final int errorCode, final String message,
                                  final String eventMsg) {
        if (reconnectRunnable != null) {
            ThreadCenter.removeRunnable(reconnectRunnable, ThreadCenter.sDefaultHandlerKey);
        }

        if (playerCallback != null) {
            playerCallback.onPlayFailed(reconnectInterval, errorCode + "", message + ":" + reconnectInterval, eventMsg, false);
        }
        reconnectRunnable = new Runnable() {
            @Override
            public void run() {
                if (connectFlag) {
                    return;
                }
                if (playerCallback != null) {
                    playerCallback.onPlayExceptionFinish(reconnectInterval, message);
                }
                LiveLogger.onlineLogImmediately().e("TRTC事件-直播异常", TAG, "直播异常，请重新开播:eventId="
                    + reconnectInterval + ",errorCode=" + errorCode);
                mediaDataReporter.reportRTR("trtcException",
                    "直播异常，请重新开播:eventId=" + reconnectInterval + ",errorCode=" + errorCode);
            }
        };
        ThreadCenter.postUITask(reconnectRunnable, 20 * 1000);
    }

    /**
     * Cancels any pending exception check. The last argument, true, marks this as a recovery
     * rather than a failure.
     */
    private void playRecoveryCallback() {
        if (reconnectRunnable != null) {
            ThreadCenter.removeRunnable(reconnectRunnable, ThreadCenter.sDefaultHandlerKey);
        }
        if (playerCallback != null) {
            playerCallback.onPlayFailed(0, "", "你的网络已恢复", "network recover, Code=0", true);
        }
        mediaDataReporter.reportRTR("Re:EVENT_CHECK_NETWORK_RESTORE", "你的网络已恢复");
        LiveLogger.onlineLogImmediately().w("TRTC事件-网络恢复", TAG, "->onAVEvent(eventId,subEventid).你的网络已恢复");
    }

    /**
     * The message shows errorCode=0 every time, because reconnectInterval is fixed at 0; the
     * player receives eventSubId as its first argument.
     */
    private void playReconnectCallback(int eventSubId) {
        final int reconnectInterval = 0;
        if (playerCallback != null) {
            playerCallback.onPlayFailed(eventSubId, "", "你的网络不稳定", "network weak, errorCode=" + reconnectInterval, true);
        }
        mediaDataReporter.reportRTR("Re:EVENT_CHECK_NETWORK_INSTABILITY", "你的网络不稳定");
        LiveLogger.onlineLogImmediately().w("TRTC事件-网络不稳定", TAG, "->onAVEvent(eventId,subEventid).你的网络不稳定");
    }

    @Override
    public void onEvent(int eventId, int errorCode, String type, Object extra) {
        serviceAdapter.getLogger().i(TAG, "eventId:" + eventId + ",errorCode:" + errorCode + ",message:" + type);
        if (eventId == 1002) {
            connectFlag = false;
            playLostCallback(eventId, errorCode, "连接异常，请退出直播后重新开播", type);
        } else if (eventId == 1004) {
            connectFlag = true;
            playRecoveryCallback();
        } else if (eventId == 1003) {
            // 网络不稳时用此Code
            final int weakCode = 1003;
            playReconnectCallback(weakCode);
        } else if (eventId != 1001 && eventId != 0) {
            playErrorCallback(eventId, errorCode, "开播失败，请重试");
        }
    }

    @Override
    public void onConnectOtherRoom(String userId, int code, String errorMsg) {
        super.onConnectOtherRoom(userId, code, errorMsg);
        LiveLogger.onlineLogImmediately().i("TRTC接受到连麦", TAG,
            "onConnectOtherRoom() uid : " + userId + " result : " + code + " message : " + errorMsg);
        TRTCVideoParam param = trtcConfigService.getVideoParam(currentVideoParam.gearLevel, "anchor_linkmic");
        setTRTCVideoParam(param);
        LinkMicAvServiceInterface service = serviceAdapter.getTRTCLinkMicAvService();
        if (service != null) {
            serviceAdapter.getLogger().i(TAG, "onConnectOtherRoom() avServiceInterface is not null");
            service.onConnectOtherRoom(userId, code, errorMsg);
        }
        reportLinkQuality(LINK_CONNECT, code);
    }

    @Override
    public void onDisConnectOtherRoom(int code, String errorMsg) {
        super.onDisConnectOtherRoom(code, errorMsg);
        LiveLogger.onlineLogImmediately().i("TRTC断开连麦", TAG, "result : " + code + ",message : " + errorMsg);
        TRTCVideoParam param = trtcConfigService.getVideoParam(currentVideoParam.gearLevel, "anchor_video");
        setTRTCVideoParam(param);
        reportLinkQuality(LINK_DISCONNECT, code);
    }

    /**
     * 切换角色
     */
    @Override
    public void switchRole(int role, @Nullable String streamId) {
    }

    @Override
    public MediaHb4Opensdk.MediaInfo getHeartBeatMediaInfo() {
        return null;
    }

    @Override
    public void enableScreenSource(final TRTCRoomCtrlServiceInterface.TRTCScreenCapListener listener) {
        if (trtcEngine == null) {
            return;
        }
        IRTCScreenCaptureSource screenSource = null;
        try {
            screenSource = trtcEngine.getVideoSourceCtrl().getCurrentVideoSource(IRTCScreenCaptureSource.class);
        } catch (Exception e) {
            screenSource = null;
        }
        if (screenSource == null) {
            screenSource = trtcEngine.getRTCProxyFactory().getVideoSourceFactory().createVideoSource(IRTCScreenCaptureSource.class);
            if (screenSource == null) {
                return;
            }
            screenSource.setScreenCaptureListener(new IRTCScreenCaptureEventListener() {
                @Override
                public void onScreenCaptureError(int errorCode, String errorMessage, Bundle extraInfo) {
                    if (listener == null) {
                        return;
                    }
                    // Error -1308 goes to onPermissionDeny; every other code goes to
                    // onScreenCaptureError.
                    if (errorCode == -1308) {
                        listener.onPermissionDeny(errorCode, errorMessage, extraInfo);
                    } else {
                        listener.onScreenCaptureError(errorCode, errorMessage, extraInfo);
                    }
                }

                @Override
                public void onScreenCaptureStarted() {
                    if (listener != null) {
                        listener.onScreenCaptureStarted();
                    }
                }

                @Override
                public void onScreenCapturePaused(int reason) {
                    if (listener != null) {
                        listener.onScreenCapturePaused(reason);
                    }
                }

                @Override
                public void onScreenCaptureResumed(int reason) {
                    if (listener != null) {
                        listener.onScreenCaptureResumed(reason);
                    }
                }

                @Override
                public void onScreenCaptureStopped(int reason) {
                    if (listener != null) {
                        listener.onScreenCaptureStopped(reason);
                    }
                }
            });
            trtcEngine.getVideoSourceCtrl().setVideoSource(screenSource);
        }
    }

    @Override
    public void screenCapture(boolean isLandscape, boolean useRatio) {
        setVideoLandscape(isLandscape);
        startScreen(getQualityParams(isLandscape), new RTCScreenCaptureParams(null), useRatio);
    }

    @Override
    public void stopScreenCapture() {
        LiveLogger.d(TAG, "stopScreenCapture");
        try {
            trtcEngine.getVideoSourceCtrl().getCurrentVideoSource(IRTCScreenCaptureSource.class).stopScreenCapture();
        } catch (Exception e) {
            RTCLog.e(TAG, e.toString());
        }
    }

    @Override
    public void setVideoLandscape(boolean isLandscape) {
        this.isLandScape = isLandscape;
    }

    @Override
    public void switchVideoOrientation(boolean isLandscape) {
        if (this.isLandScape == isLandscape) {
            LiveLogger.i(TAG, "orientation is same");
        } else {
            this.isLandScape = isLandscape;
            setTRTCVideoParam(currentVideoParam);
        }
    }

    /**
     * Uses the current video param when one is set; otherwise it builds the fallback with level 3,
     * 20 fps, bitrate 2200 and minimum 1200, plus the orientation mode.
     */
    private RTCVideoQualityParams getQualityParams(boolean isLandscape) {
        return  currentVideoParam != null ? parserRTCVideoQualityParams(currentVideoParam, isLandscape):
                new RTCVideoQualityParams.Builder()
                .setVideoResolution(RESOLUTION_LEVEL)
                .setVideoFps(VIDEO_FPS)
                .setVideoBitRate(VIDEO_BIT_RATE)
                .setMinVideoBitRate(MIN_VIDEO_BIT_RATE)
                .setVideoResolutionMode(isLandscape ? RESOLUTION_MODE_LANDSCAPE : RESOLUTION_MODE_PORTRAIT)
                .setEnableAdjustRes(ENABLE_ADJUST_RES)
                .build();
    }

    /**
     * Needs a screen source set by enableScreenSource, or the lookup fails and is logged. With
     * enableRatio, a resized resolution then overrides width and height through the custom params.
     */
    public void startScreen(RTCVideoQualityParams qualityParams, RTCScreenCaptureParams captureParams,
                            boolean enableRatio) {
        try {
            trtcEngine.getVideoSourceCtrl().getCurrentVideoSource(IRTCScreenCaptureSource.class).startScreenCapture(qualityParams, captureParams);
            if (enableRatio) {
                ResolutionUtils.Resolution resolution = ResolutionUtils.getResizedResolution(curContext, qualityParams.getVideoResolution(), isLandScape);
                setCustomVideoParams(qualityParams, resolution);
            }
        } catch (Exception e) {
            RTCLog.e(TAG, e.toString());
        }
    }

    /**
     * 自定义分辨率
     *
     * @param resolution 宽高
     */
    private void setCustomVideoParams(RTCVideoQualityParams qualityParams, ResolutionUtils.Resolution resolution) {
        JSONObject customParams = new JSONObject();
        try {
            customParams.put("api", "setVideoEncodeParamEx");
            JSONObject params = new JSONObject();
            params.put("videoWidth", resolution.width);
            params.put("videoHeight", resolution.height);
            params.put("videoFps", qualityParams.getVideoFps());
            params.put("videoBitrate", qualityParams.getVideoBitRate());
            params.put("minVideoBitrate", qualityParams.getMinVideoBitRate());
            params.put("streamType", 0);
            customParams.put("params", params);
        } catch (JSONException e) {
            LiveLogger.e(TAG, "build json error:" + e.getMessage());
        }
        // Goes through the shared TRTCCloud instance for curContext rather than through
        // trtcEngine.
        TRTCCloud.sharedInstance(curContext).callExperimentalAPI(customParams.toString());
    }

    /**
     * Passes the view as a WeakReference and records the user only when the engine and room
     * control exist.
     */
    @Override
    public void startRemoteView(String userId, ViewGroup viewGroup) {
        if (trtcEngine != null && trtcEngine.getRoomCtrl() != null) {
            trtcEngine.getRoomCtrl().startRemoteView(userId, new WeakReference<ViewGroup>(viewGroup));
            startedRemoteUserList.add(userId);
        }
    }

    @Override
    public void stopRemoteView(String userId) {
        if (trtcEngine != null && trtcEngine.getRoomCtrl() != null) {
            trtcEngine.getRoomCtrl().stopRemoteView(userId);
            startedRemoteUserList.remove(userId);
        }
    }

    @Override
    public void onRemoteUserVideoAvailable(String userId, boolean available) {
        super.onRemoteUserVideoAvailable(userId, available);
        remoteUserMap.put(userId, available);
        for (TRTCRoomCtrlServiceInterface.TRTCRoomCtrlListener listener : new ArrayList<>(roomCtrlListeners)) {
            listener.onRemoteUserVideoAvailable(userId, available);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        super.onRemoteUserLeaveRoom(userId, reason);
        if (remoteUserMap.containsKey(userId)) {
            remoteUserMap.remove(userId);
            stopRemoteView(userId);
        }
    }

    @Override
    public void setMixTransCodingConfig(RTCTranscodingConfig transCodingConfig) {
        if (trtcEngine != null && trtcEngine.getRoomCtrl() != null) {
            trtcEngine.getRoomCtrl().setMixTranscodingConfig(transCodingConfig);
        }
    }

    @Override
    public boolean isRemoteVideoWaitForConnect(String userId) {
        if (remoteUserMap == null) {
            return false;
        }
        boolean viewAlloc = true;
        if (remoteUserMap.containsKey(userId)) {
            viewAlloc = startedRemoteUserList.contains(userId);
            if (!viewAlloc) {
                return remoteUserMap.get(userId);
            }
        }
        return false;
    }

    @Override
    public void onReceivedSEIMsg(String userId, byte[] data) {
        super.onReceivedSEIMsg(userId, data);
        for (TRTCRoomCtrlServiceInterface.TRTCRoomCtrlListener listener : new ArrayList<>(roomCtrlListeners)) {
            listener.onReceiveSei(userId, data);
        }
    }

    @Override
    public void sendCustomSei(String msgId, JSONObject message) {
        if (trtcEngine != null && trtcEngine.getRoomCtrl() != null) {
            final byte[] jsonSei = TRTCSeiUtil.buildCustomSei(msgId, message);
            trtcEngine.getRoomCtrl().sendSEIMsg(jsonSei, 1);
        }
    }

    /**
     * Sends {"ts":ntp} as the anchor_ts SEI only when NTP time is available, meaning not the -1
     * default, then reschedules itself after 20 s in every case. The loop ends only through
     * removeRunnable.
     */
    private final Runnable timestampSEITask = new Runnable() {
        @Override
        public void run() {
            long ntpTime = NtpTime.getInstance().getNtpTime(-1);
            if (ntpTime != -1) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("ts", ntpTime);
                    TRTCRoomCtrlService.this.sendCustomSei("anchor_ts", jsonObject);
                } catch (Exception e) {
                    LiveLogger.printException(TAG, e);
                }
            }
            ThreadCenter.execute(timestampSEITask, ANCHOR_TIMESTAMP_SEI_INTERVAL);
        }
    };

    /**
     * Stops first so that repeated onEnterRoom calls do not run two loops. The first send happens
     * at once.
     */
    private void startSendTimestampSEI() {
        stopSendTimestampSEI();
        LiveLogger.d(TAG, "startSendTimestampSEI");
        ThreadCenter.execute(timestampSEITask);
    }

    /**
     * Called from onExitRoom and exitRoom, so whichever runs first stops the loop.
     */
    private void stopSendTimestampSEI() {
        LiveLogger.d(TAG, "stopSendTimestampSEI");
        ThreadCenter.removeRunnable(timestampSEITask);
    }

    // 连麦质量上报
    private void reportLinkQuality(int type, int success) {
        if (serviceAdapter != null && serviceAdapter.getDataReporter() != null) {
            serviceAdapter.getDataReporter().newQualityNewTask()
                    .setActType(LINK_QUALITY_KEY)
                    .setActTypeDesc("双人连麦质量")
                    .addKeyValue("zt_int1", type)
                    .addKeyValue("zt_int2", success)
                    .send();
        }
    }
}
