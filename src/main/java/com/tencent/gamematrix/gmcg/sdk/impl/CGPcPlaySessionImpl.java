/*
 * Runs one cloud-gaming play session for a PC game: it builds the render view and session context,
 * starts the streaming SDK client, streams, and tears everything down again. createFromDevice sets
 * the activity, device and config before init builds the view holder, session context, monitor,
 * main handler and HTTP service. startPlay then binds the render view, loads a fixed game and
 * stream-quality config, checks the device, builds the TcgSdk2 client and starts a keep-alive
 * timer. The SDK's onInitSuccess triggers a create-session request, and its base64 server session
 * is decoded and passed to the SDK's start; onDrawFirstFrame moves the status on to streaming.
 * Every status change goes through internalUpdateStatusWithData, which records the current and
 * previous status and notifies the view holder and listener on the main thread.
 */
package com.tencent.gamematrix.gmcg.sdk.impl;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tencent.gamematrix.gmcg.api.GmCgError;
import com.tencent.gamematrix.gmcg.api.GmCgPlayPerfListener;
import com.tencent.gamematrix.gmcg.api.GmCgPlayStatus;
import com.tencent.gamematrix.gmcg.api.GmCgPlayStatusListener;
import com.tencent.gamematrix.gmcg.api.model.GmCgDeviceInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgGameConfigInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgGameLoadingViewCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgGameStreamQualityCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgPcSessionCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgPlayPerfInfo;
import com.tencent.gamematrix.gmcg.base.log.CGLog;
import com.tencent.gamematrix.gmcg.base.task.CGHandlerTimer;
import com.tencent.gamematrix.gmcg.base.utils.CGJsonUtil;
import com.tencent.gamematrix.gmcg.base.utils.CGNetworkUtil;
import com.tencent.gamematrix.gmcg.base.utils.CGStringUtil;
import com.tencent.gamematrix.gmcg.sdk.GmCgPcPlaySession;
import com.tencent.gamematrix.gmcg.sdk.config.CGGlbConfig;
import com.tencent.gamematrix.gmcg.sdk.env.CGClientEnvHelper;
import com.tencent.gamematrix.gmcg.sdk.service.CGBizHttpService;
import com.tencent.gamematrix.gmcg.sdk.service.CGServerProvider;
import com.tencent.gamematrix.gmcg.sdk.view.GmCgPcPlaySessionViewHolder;
import com.tencent.gamematrix.gmcg.tcg.GmCgPcPlayView;
import com.tencent.gamematrix.gmcg.webrtc.CGSessionCtx;
import com.tencent.gamematrix.gmcg.webrtc.VideoCodecType;
import com.tencent.tcgsdk.api.CursorStyle;
import com.tencent.tcgsdk.api.CursorType;
import com.tencent.tcgsdk.api.ILogger;
import com.tencent.tcgsdk.api.IStatsListener;
import com.tencent.tcgsdk.api.ITcgListener;
import com.tencent.tcgsdk.api.ITcgSdk;
import com.tencent.tcgsdk.api.LogLevel;
import com.tencent.tcgsdk.api.PerfValue;
import com.tencent.tcgsdk.api.TcgSdk2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class CGPcPlaySessionImpl implements GmCgPcPlaySession, ITcgListener, IStatsListener, CGStreamQualityAdjuster.StreamQualityAction, CGSessionMonitor.ReportInfoProvider {

    /**
     * Keep-alive period in seconds: 5 * 5 = 25. startKeepAliveRefreshTask reads it through
     * getKeepAliveRefreshGap and uses it as the repeat interval.
     */
    private static final int DEFAULT_KEEP_ALIVE_REFRESH_GAP_IN_SEC = 5 * 5;
    /**
     * Frame rate that setVideoBitrateToEndian passes on every call, whatever bitrate the caller
     * asks for.
     */
    private static final int DEFAULT_ALLOWED_PC_FPS = 30;
    /**
     * Lower clamp for minThreshold in setVideoBitrateToEndian, applied before the value is divided
     * by 1000.
     */
    private static final int DEFAULT_MIN_ALLOWED_PC_BITRATE_KBPS = 1000;
    /**
     * Upper clamp for maxThreshold in setVideoBitrateToEndian, also applied before the division by
     * 1000.
     */
    private static final int DEFAULT_MAX_ALLOWED_PC_BITRATE_KBPS = 15000;


    /**
     * Main-looper handler. init creates it, and both runOnMainThread helpers also create it on
     * demand, so posting works even if init has not run yet.
     */
    private Handler mMainHandler;
    /**
     * Passed to the TcgSdk2 builder and the session monitor, and used to look up the active
     * network type.
     */
    private Activity mActivity;

    /**
     * Session config. initPlayView(FrameLayout) reads it directly, so it must be assigned before
     * init; createFromDevice keeps that order.
     */
    private GmCgPcSessionCfg mPcSessionCfg;
    // 客户端会话上下文：客户端登录态、以及包名等客户端侧信息
    private CGSessionCtx mSessionCtx;

    /**
     * Device the session plays on. Its device ID keys the create-session, keep-alive and release
     * requests.
     */
    public GmCgDeviceInfo mDeviceReadyToUse;
    /**
     * A single perf object that each onStats call overwrites in place. It is then handed to the
     * monitor, the view holder and the perf listener.
     */
    private GmCgPlayPerfInfo mCgPlayPerfInfo = new GmCgPlayPerfInfo();

    /**
     * Streaming SDK client, null until initTcgSdk. releaseTcgSdk stops it but keeps the reference,
     * so a later initTcgSdk reuses the same instance.
     */
    private ITcgSdk mSDK;
    /**
     * Created on first use by getStreamQualityAdjuster, not in init.
     */
    private CGStreamQualityAdjuster mStreamQualityAdjuster;
    // 会话监控和埋点服务
    private CGSessionMonitor mSessionMonitor;

    private GmCgPlayPerfListener mPlayPerfListener;
    private GmCgPlayStatusListener mPlayStatusListener;
    /**
     * Current status. internalStopPlay checks it to avoid tearing down twice, and the delayed
     * StatusInStreaming switch in onDrawFirstFrame checks it too.
     */
    private GmCgPlayStatus mCurPlayStatus;
    private GmCgPlayStatus mLastPlayStatus;
    private GmCgError mLastPlayError;

    /**
     * Handles the create-session, keep-alive and release requests; internalStopPlay cancels it.
     */
    private CGBizHttpService mBizHttpService;

    /**
     * The timer and its task are either both set or both null, depending on whether a keep-alive
     * task is running.
     */
    private CGHandlerTimer mKeepAliveTimer;
    private CGHandlerTimer.TimerTask mKeepAliveTimerTask;

    /**
     * Last cursor mode asked for (1, 2 or anything else; see internalSetCursorType). initPlayView
     * applies it again, so a mode chosen before startPlay still takes effect.
     */
    private int mPcCursorType = 0;

    /**
     * Network category 0, 1 or 2 from getActiveNetworkType. It is refreshed on the main thread and
     * sent with every latency report.
     */
    private int mActiveNetworkType = 0;

    // ----- 视图相关 ----- //
    private GmCgPcPlayView mPcPlayView;

    /**
     * Starts as a holder built with no arguments so the field is never null before init;
     * initPlayView(FrameLayout) replaces it.
     */
    @NonNull
    public GmCgPcPlaySessionViewHolder mPcPlaySessionViewHolder = new GmCgPcPlaySessionViewHolder();

    /**
     * Builds a fixed game config: 30 fps, landscape, 60 for both release times, and a loading view
     * with a background picture, two colours and one tip. queryGameConfig takes its game config
     * from here and makes no request.
     */
    private GmCgGameConfigInfo mockGameConfigInfo() {
        GmCgGameConfigInfo pcEntranceCfgInfo = new GmCgGameConfigInfo();
        pcEntranceCfgInfo.pFps = 30;
        pcEntranceCfgInfo.pScreenOrientation = Configuration.ORIENTATION_LANDSCAPE;
        pcEntranceCfgInfo.pLostReleaseTime = 60;
        pcEntranceCfgInfo.pNoConnectReleaseTime = 60;

        GmCgGameLoadingViewCfg cfg = new GmCgGameLoadingViewCfg();
        cfg.pLoadingPicture = "https://assets.example/loading_bg.jpg";
        cfg.pLoadingPictureColor = "#101023";
        cfg.pLoadingTipsColor = "#FFFFFF";
        cfg.pLoadingTips = Collections.singletonList("温馨提示：记得每天签到领时长哟~");

        pcEntranceCfgInfo.pLoadingViewCfg = cfg;

        return pcEntranceCfgInfo;
    }


    /**
     * Builds three quality tiers with bandwidth ranges in kbps that follow one another: id 1 is
     * 1000–3000, id 2 is 3000–6000 and id 3 is 6000–10000, all at 30 fps. Each tier's upper bound
     * is the next tier's lower bound.
     */
    private List<GmCgGameStreamQualityCfg> mockStreamConfigList() {
        List<GmCgGameStreamQualityCfg> streamCfgList = new ArrayList<>();

        GmCgGameStreamQualityCfg bitRateCfg1 = new GmCgGameStreamQualityCfg();
        bitRateCfg1.pId = 1;
        bitRateCfg1.pName = "标清";
        bitRateCfg1.pBandwidthMin = 1000;//kbps
        bitRateCfg1.pBandwidthMax = 3000;
        bitRateCfg1.pFps = 30;
        streamCfgList.add(bitRateCfg1);

        GmCgGameStreamQualityCfg bitRateCfg2 = new GmCgGameStreamQualityCfg();
        bitRateCfg2.pId = 2;
        bitRateCfg2.pName = "高清";
        bitRateCfg2.pBandwidthMin = 3000;
        bitRateCfg2.pBandwidthMax = 6000;
        bitRateCfg2.pFps = 30;
        streamCfgList.add(bitRateCfg2);

        GmCgGameStreamQualityCfg bitRateCfg3 = new GmCgGameStreamQualityCfg();
        bitRateCfg3.pId = 3;
        bitRateCfg3.pName = "超清";
        bitRateCfg3.pBandwidthMin = 6000;
        bitRateCfg3.pBandwidthMax = 10000;
        bitRateCfg3.pFps = 30;
        streamCfgList.add(bitRateCfg3);

        return streamCfgList;
    }


    /**
     * The view holder is built first because it needs mPcSessionCfg. The monitor is created only
     * after mSessionCtx is fully filled, since it receives that context and this object as its
     * report-info provider.
     */
    public void init(FrameLayout renderViewContainer) {
        initPlayView(renderViewContainer);

        // 填充几个简单的通用参数
        mSessionCtx = CGSessionCtx.create(CGGlbConfig.getUserId());
        mSessionCtx.pBizId = CGGlbConfig.getBizId();
        mSessionCtx.pGamePackageName = "TODO";
        mSessionCtx.pServerType = CGServerProvider.getServerName();
        // 根据是手机还是PC，做区分
        mSessionCtx.pSceneInfo = "gmcgsdk-pc";
        mSessionCtx.pCgGameId = "TODO";
        mSessionCtx.pAppBizNo = CGGlbConfig.getAppBizNo();
        mSessionCtx.pAppChannel = CGGlbConfig.getAppChannel();
        mSessionCtx.pGameClientType = 1;
        mSessionCtx.pClientSource = CGClientEnvHelper.get().getDeviceSource();

        // 初始化会话监控和埋点服务
        mSessionMonitor = CGSessionMonitor.create(mActivity, mSessionCtx, this);
        // The TDM report flag comes from the context that CGSessionCtx.create produced; nothing in
        // this class sets it.
        mSessionMonitor.enableTdmReport(mSessionCtx.pEnableTdmReport);

        // Current and previous status both start as StatusStart, so the first real update records
        // StatusStart as the previous one.
        mLastPlayStatus = mCurPlayStatus = GmCgPlayStatus.StatusStart;
        mLastPlayError = GmCgError.ErrorNone;
        mMainHandler = new Handler(Looper.getMainLooper());

        mBizHttpService = new CGBizHttpService();

        CGClientEnvHelper.get().refresh();
    }

    /**
     * Builds a new holder in the given container with the loading-view and overlay placement flags
     * from the session config.
     */
    private void initPlayView(FrameLayout renderViewContainer) {
        // 初始化View
        mPcPlaySessionViewHolder = new GmCgPcPlaySessionViewHolder(renderViewContainer,
                mPcSessionCfg.pUseCustomLoadingView,
                mPcSessionCfg.pEnableExtraInfoOverlay,
                mPcSessionCfg.pExtraInfoOverlayRightOrLeft,
                mPcSessionCfg.pExtraInfoOverLayBottomOrTop
        );
    }

    /**
     * Static factory. It assigns the activity, device and config before init, because init and
     * initPlayView read them.
     */
    public static CGPcPlaySessionImpl createFromDevice(@NonNull Activity activity,
                                                       @NonNull GmCgDeviceInfo deviceInfo,
                                                       @NonNull GmCgPcSessionCfg pcSessionCfg,
                                                       @NonNull FrameLayout renderViewContainer) {
        CGPcPlaySessionImpl playSession = new CGPcPlaySessionImpl();
        playSession.mActivity = activity;
        playSession.mDeviceReadyToUse = deviceInfo;
        playSession.mPcSessionCfg = pcSessionCfg;
        playSession.init(renderViewContainer);
        return playSession;
    }

    /**
     * The listener is kept for status, error and soft-keyboard callbacks, and is also passed to
     * the view holder.
     */
    @Override
    public void setPlayStatusListener(GmCgPlayStatusListener listener) {
        mPlayStatusListener = listener;
        mPcPlaySessionViewHolder.setPlayStatusListener(listener);
    }

    /**
     * The stream-quality adjuster receives the perf listener once, when it is created during
     * startPlay's queryGameConfig. Setting the listener after startPlay therefore reaches this
     * class's own callbacks but not the adjuster.
     */
    @Override
    public void setPlayPerfListener(GmCgPlayPerfListener listener) {
        mPlayPerfListener = listener;
    }

    @Override
    public void startPlay() {
        // The order matters: initPlayView must run before checkDeviceToUse, because that call
        // builds the SDK from mPcPlayView's surface renderer.
        CGSessionLogI("startPlay");

        internalUpdateStatus(GmCgPlayStatus.StatusStart);
        mSessionMonitor.reportCallStart();

        initPlayView();
        queryGameConfig();
        checkDeviceToUse();
        startKeepAliveRefreshTask();
    }

    @Override
    public void stopPlay() {
        CGSessionLogI("stopPlay");
        if (null != mSessionMonitor) {
            mSessionMonitor.reportCallStop();
        }
        internalStopPlay();
    }

    @Override
    public void releasePlay() {
        CGSessionLogI("releasePlay");
        if (null != mSessionMonitor) {
            mSessionMonitor.reportCallRelease();
        }
        mBizHttpService.requestPcReleaseSession(mDeviceReadyToUse.getDeviceID(), (e, resp) -> {
            if (GmCgError.isOK(e)) {
                CGLog.i("CGPcPlaySessionImpl releasePlay success");
            } else {
                CGLog.i("CGPcPlaySessionImpl releasePlay fail: " + e.getDetailErrorMsg());
            }
            internalWhenErrorHappen(GmCgError.ErrorServerClosedAfterUserRelease);
        });
    }

    @Override
    public void toggleExtraInfoOverlay() {
        mPcPlaySessionViewHolder.toggleExtraOverlay();
        mPcPlayView.enableDebugView(mPcPlaySessionViewHolder.isExtraOverlayShowing());
    }

    @Override
    public void showExtraInfoOverlay(boolean show) {
        mPcPlaySessionViewHolder.showExtraOverlay(show);
    }

    @Override
    public void toggleSoftKeyboardInput() {
        mPcPlayView.toggleKeyboard();
    }

    @Override
    public void showSoftKeyboardInput(boolean show) {
        CGLog.i("CGPcPlaySessionImpl showSoftKeyboardInput: " + show);
        mPcPlayView.showKeyboard(show);
    }

    @Override
    public boolean isSoftKeyboardInputShowing() {
        return mPcPlayView.isKeyboardShowing();
    }

    @Override
    public void setStreamProfile(int fps, int bitrateMin, int bitrateMax) {
        CGLog.i("CGPcPlaySessionImpl setStreamProfile: " + fps + "|" + bitrateMin + "|" + bitrateMax);
        if (null != mSessionMonitor) {
            mSessionMonitor.reportCallSwitchBitrate();
        }
        runOnMainThreadAfterDelay(() -> {
            trySetStreamProfile(fps, bitrateMin, bitrateMax);
        }, 800);
    }

    @Override
    public GmCgGameStreamQualityCfg setPlayStreamQuality(int technologyId) {
        GmCgGameStreamQualityCfg streamQualityCfg = getStreamQualityAdjuster().setPlayVideoStreamQuality(technologyId);
        mPcPlaySessionViewHolder.onGameStreamQualityChanged(streamQualityCfg);
        return streamQualityCfg;
    }

    @Override
    public void sendKeyEvent(int vkey, boolean down) {
        if (null != mSDK) {
            mSDK.sendKeyboardEvent(vkey, down, null);
        }
    }

    @Override
    public void sendShiftKey(boolean down) {
        if (null != mSDK) {
            mSDK.sendShiftKey(down, null);
        }
    }

    @Override
    public void sendMouseLeft(boolean down) {
        if (null != mSDK) {
            mSDK.sendMouseLeft(down, null);
        }
    }

    @Override
    public void sendMouseRight(boolean down) {
        if (null != mSDK) {
            mSDK.sendMouseRight(down, null);
        }
    }

    @Override
    public void sendMouseScroll(int position) {
        if (null != mSDK) {
            mSDK.sendMouseScroll(position, null);
        }
    }

    @Override
    public void setCursorType(int cursorType) {
        internalSetCursorType(cursorType);
    }

    @Override
    public int getCurCursorType() {
        return mPcCursorType;
    }


    @Override
    public void useHugeCursorStyle(boolean useHugeCursorStyle) {
        CGLog.i("CGPcPlaySessionImpl useHugeCursorStyle: " + useHugeCursorStyle);
        if (null != mSDK) {
            mSDK.setCursorStyle(useHugeCursorStyle ? CursorStyle.HUGE : CursorStyle.NORMAL, new ITcgSdk.IRTCResult() {
                @Override
                public void onFailed(String s) {
                    CGLog.e("CGPcPlaySessionImpl useHugeCursorStyle onFailed: " + s);
                }

                @Override
                public void onTimeout() {
                    CGLog.e("CGPcPlaySessionImpl useHugeCursorStyle onTimeout");
                }

                @Override
                public void onSuccess() {
                    CGLog.i("CGPcPlaySessionImpl useHugeCursorStyle onSuccess");
                }
            });
        }
    }

    @Override
    public void setMoveSensitivity(float sensitivity) {
        CGLog.i("CGPcPlaySessionImpl setMoveSensitivity: " + sensitivity);
        if (null != mPcPlayView) {
            mPcPlayView.setMoveSensitivity(sensitivity);
        }
    }

    @Override
    public void setVideoBitrateToEndian(int minThreshold, int maxThreshold) {
        // 固定30帧，码率限定在允许的最小和最大码率之间
        int fps = DEFAULT_ALLOWED_PC_FPS;
        if (minThreshold < DEFAULT_MIN_ALLOWED_PC_BITRATE_KBPS){
            minThreshold = DEFAULT_MIN_ALLOWED_PC_BITRATE_KBPS;
        }
        if (maxThreshold > DEFAULT_MAX_ALLOWED_PC_BITRATE_KBPS){
            maxThreshold = DEFAULT_MAX_ALLOWED_PC_BITRATE_KBPS;
        }
        setStreamProfile(fps, minThreshold/ 1000, maxThreshold/ 1000);
    }

    @Override
    public void sendRestartGameReq() {
        if (null != mSDK) {
            mSDK.gameRestart(new ITcgSdk.IRTCResult() {
                @Override
                public void onFailed(String s) {
                    CGLog.e("CGPcPlaySessionImpl sendRestartGameReq onFailed: " + s);
                }

                @Override
                public void onTimeout() {
                    CGLog.e("CGPcPlaySessionImpl sendRestartGameReq onTimeout");
                }

                @Override
                public void onSuccess() {
                    CGLog.i("CGPcPlaySessionImpl sendRestartGameReq onSuccess");
                }
            });
        }
    }

    /**
     * The actual SDK call behind setStreamProfile's delayed post; the results are only logged.
     */
    private void trySetStreamProfile(int fps, int bitrateMin, int bitrateMax) {
        if (null != mSDK) {
            mSDK.setStreamProfile(fps, bitrateMin, bitrateMax, new ITcgSdk.IRTCResult() {
                @Override
                public void onFailed(String s) {
                    CGLog.e("CGPcPlaySessionImpl trySetStreamProfile onFailed: " + s);
                }

                @Override
                public void onTimeout() {
                    CGLog.e("CGPcPlaySessionImpl trySetStreamProfile onTimeout");
                }

                @Override
                public void onSuccess() {
                    CGLog.i("CGPcPlaySessionImpl trySetStreamProfile onSuccess");
                }
            });
        }
    }

    /**
     * The type is stored even when the view is missing, so initPlayView can apply it later. Type 1
     * uses NO_CURSOR_TOUCH with a left-click key, type 2 uses NO_CURSOR_TOUCH with a right-click
     * key, and any other value uses RELATIVE_MOVE.
     */
    private void internalSetCursorType(int cursorType) {
        CGLog.i("CGPcPlaySessionImpl internalSetCursorType: " + cursorType);
        mPcCursorType = cursorType;
        if (null == mPcPlayView) {
            CGLog.e("CGPcPlaySessionImpl mPcPlayView is null");
            return;
        }
        switch (cursorType) {
            case 1:
                mPcPlayView.setCursorType(CursorType.NO_CURSOR_TOUCH);
                mPcPlayView.setTouchClickKey(CursorType.TouchClickKey.MOUSE_LEFT);
                break;
            case 2:
                mPcPlayView.setCursorType(CursorType.NO_CURSOR_TOUCH);
                mPcPlayView.setTouchClickKey(CursorType.TouchClickKey.MOUSE_RIGHT);
                break;
            default:
                mPcPlayView.setCursorType(CursorType.RELATIVE_MOVE);
                break;
        }
    }

    private void internalStopPlay() {
        CGLog.i("CGPcPlaySessionImpl internalStopPlay");
        // HTTP work is cancelled and the SDK released only when not already stopped, so a second
        // stopPlay does not stop the SDK again. The status update, keep-alive stop and latency
        // reset run every time.
        if (GmCgPlayStatus.StatusStopped != mCurPlayStatus) {
            cancelBizHttpService();
            releaseTcgSdk();
        }
        internalUpdateStatus(GmCgPlayStatus.StatusStopped);
        stopKeepAliveRefreshTask();
        resetShutterLatencyState();
    }

    private void checkDeviceToUse() {
        CGLog.i("CGPcPlaySessionImpl checkDeviceToUse");

        // A null or invalid device ends the attempt with ErrorServiceSessionExpire, and no SDK is
        // built.
        if (null == mDeviceReadyToUse || !mDeviceReadyToUse.isValid()) {
            internalWhenErrorHappen(GmCgError.ErrorServiceSessionExpire);
            return;
        }
        ensureDevice2Play(mDeviceReadyToUse);
    }


    private void ensureDevice2Play(GmCgDeviceInfo deviceInfo) {
        CGLog.i("CGPcPlaySessionImpl ensureDevice2Play");

        // StatusDeviceAllocated is published with the device as data before the SDK is set up.
        internalUpdateStatusWithData(GmCgPlayStatus.StatusDeviceAllocated, deviceInfo);
        // 更新设备信息
        mDeviceReadyToUse = deviceInfo;
        // 客户端初始化
        initTcgSdk();
    }

    private void cancelBizHttpService() {
        if (null != mBizHttpService) {
            mBizHttpService.cancel();
        }
    }

    /**
     * Takes the render view from the holder and sets its debug view from the config flag. The
     * keyboard visibility listener forwards to onGmCgPlaySoftKeyboardShow whenever a status
     * listener is set.
     */
    private void initPlayView() {
        mPcPlayView = mPcPlaySessionViewHolder.getPcPlayRenderView();
        mPcPlayView.enableDebugView(mPcSessionCfg.pEnableExtraInfoOverlay);
        //  设置软键盘显示事件监听器
        mPcPlayView.setKeyboardShowListener(show -> {
            CGLog.d("CGPcPlaySessionImpl onKeyboardShow: " + show);
            if (null != mPlayStatusListener) {
                mPlayStatusListener.onGmCgPlaySoftKeyboardShow(show);
            }
        });

        // 默认是横屏
        mPcPlaySessionViewHolder.setPlayScreenOrientation(Configuration.ORIENTATION_LANDSCAPE);
        // Passes the global user id with an empty second value, then applies the stored cursor
        // mode to the newly bound view.
        mPcPlaySessionViewHolder.onBaseInfoUpdate(CGGlbConfig.getUserId(), "");
        internalSetCursorType(mPcCursorType);
    }

    /**
     * The adjuster receives the tier list before the holder gets the loading config.
     * StatusGameConfigGot carries the config object as its data.
     */
    private void queryGameConfig() {
        GmCgGameConfigInfo gameConfigInfo = mockGameConfigInfo();
        List<GmCgGameStreamQualityCfg> streamQualityCfgList = mockStreamConfigList();
        getStreamQualityAdjuster().setGameStreamCfgFromCustom(streamQualityCfgList);

        mPcPlaySessionViewHolder.onGameLoadingViewCfgGot(gameConfigInfo.pLoadingViewCfg);
        internalUpdateStatusWithData(GmCgPlayStatus.StatusGameConfigGot, gameConfigInfo);
    }


    private void initTcgSdk() {
        // The client is built only once, so a later startPlay reuses the first client with the
        // settings it was built with. The stream dump is added only when the path is non-empty.
        if (null == mSDK) {
            TcgSdk2.Builder builder = new TcgSdk2.Builder(mActivity,
                    mPcSessionCfg.pAppId,
                        this, mPcPlayView.getSurfaceRenderer())
                .timeout(mPcSessionCfg.pConnectTimeout)
                .lowFpsThreshold(mPcSessionCfg.pLowFpsThreshold, mPcSessionCfg.pLowFpsCountThreshold)
                .autoReconnect(mPcSessionCfg.pAutoReconnect)
                .enableHwCodec(mPcSessionCfg.pEnableHwCodec)
                .logLevel(mPcSessionCfg.pEnableDebugOutput ? LogLevel.VERBOSE : LogLevel.INFO);
            if (CGStringUtil.notEmpty(mPcSessionCfg.pDumpStreamPath)) {
                builder.dumpStream(mPcSessionCfg.pDumpStreamPath);
            }
            mSDK = builder.build();
        }
        // Runs on every call: it picks mLogcatLogger when debug output is on and mDefaultLogger
        // otherwise, registers for stats and gives the view the client.
        mSDK.setLogHandler(mPcSessionCfg.pEnableDebugOutput ? mLogcatLogger : mDefaultLogger);
        mSDK.registerStatsListener(this);
        mPcPlayView.setSDK(mSDK);
    }

    private void releaseTcgSdk() {
        // Unregisters before stopping so no further onStats arrives for this session. The view is
        // detached even when there is no SDK.
        if (null != mSDK) {
            mSDK.unRegisterStatsListener(this);
            mSDK.stop();
        }
        if (null != mPcPlayView) {
            mPcPlayView.setSDK(null);
        }
    }

    private void startSdk(@NonNull String initData) {
        // initData is base64. The decoded text is parsed as JSON only to show instance_type
        // (default "unknown") in the holder. The SDK is started with the decoded text even when
        // parsing returns null.
        internalUpdateStatus(GmCgPlayStatus.StatusDeviceReadyToConnect);
        String initData2 = CGStringUtil.decodeFromBase64(initData);
        JSONObject jObj = CGJsonUtil.getJsonObjectFromString(initData2);
        if(null != jObj){
            String instanceType = CGJsonUtil.getStringFromJsonObject(jObj, "instance_type","unknown");
            mPcPlaySessionViewHolder.onOtherInfoUpdate(mPcSessionCfg.pEnableHwCodec, instanceType);
        }
        CGLog.d("CGPcPlaySessionImpl startSdk: \n" + initData2);
        mSDK.start(initData2);
    }

    // ========================= 以下是 ITcgListener 回调方法 ========================= //
    @Override
    public void onInitSuccess(String msg) {
        // The SDK's init message is sent with the create-session request. The returned server
        // session goes to startSdk; a failed request becomes a session error.
        internalUpdateStatus(GmCgPlayStatus.StatusCheckingDevice);

        mBizHttpService.requestPcCreateSession(mDeviceReadyToUse.getDeviceID(), msg, (e, pcCreateSessionResp) -> {
            if (GmCgError.isOK(e)) {
                startSdk(pcCreateSessionResp.serverSession);
            } else {
                internalWhenErrorHappen(e);
            }
        });
    }

    @Override
    public void onInitFailure(int i) {
        // Every init failure code, whatever its value, is raised as ErrorFailOrInvalidGameConfig.
        CGLog.e("CGPcPlaySessionImpl onInitFailure: " + i);
        internalWhenErrorHappen(GmCgError.ErrorFailOrInvalidGameConfig);
    }

    @Override
    public void onConnectionFailure(int i, String s) {
        CGLog.e("CGPcPlaySessionImpl onConnectionFailure: " + i + "|" + s);
        // Maps SDK failure codes to session errors: 10003 to session expiry, 10004 to a
        // repeat-connect kick, 10007 and 10009 to a connection timeout, and 10008 to a passive
        // release. Any other code becomes ErrorRTCConnFailBegin.
        switch (i) {
            case 10003:
                internalWhenErrorHappen(GmCgError.ErrorServiceSessionExpire);
                break;
            case 10004:
                internalWhenErrorHappen(GmCgError.ErrorKickByRepeatConnectToSameDevice);
                break;
            case 10007:
            case 10009:
                internalWhenErrorHappen(GmCgError.ErrorRTCConnTimeOut);
                break;
            case 10008:
                internalWhenErrorHappen(GmCgError.ErrorServerClosedByPassiveRelease);
                break;
            default:
                internalWhenErrorHappen(GmCgError.ErrorRTCConnFailBegin);
                break;
        }
    }

    @Override
    public void onConnectionSuccess() {
        // The status does not change here; it advances in onDrawFirstFrame. This callback only
        // reports the connection and tells the SDK a gamepad is connected.
        CGLog.i("CGPcPlaySessionImpl onConnectionSuccess");
        if (null != mSessionMonitor) {
            mSessionMonitor.reportWebRTCConnected();
        }
        mSDK.sendGamePadConnected();
    }

    @Override
    public void onConnectionTimeout() {
        CGLog.e("CGPcPlaySessionImpl onConnectionTimeout");
        internalWhenErrorHappen(GmCgError.ErrorRTCConnTimeOut);
    }

    @Override
    public void onDrawFirstFrame() {
        CGLog.i("CGPcPlaySessionImpl onDrawFirstFrame");
        if (null != mSessionMonitor) {
            mSessionMonitor.reportFirstFrameRendered();
        }

        internalUpdateStatus(GmCgPlayStatus.StatusRTCConnected);
        getStreamQualityAdjuster().onVideoCodecTypeReported(VideoCodecType.H264);
        internalUpdateStatusWithData(GmCgPlayStatus.StatusStreamQualityConfigGot, getStreamQualityAdjuster().getStreamQualityCfgList());
        mPcPlaySessionViewHolder.onStreamConfigGot(getStreamQualityAdjuster().getStreamCodecAbility(),
                getStreamQualityAdjuster().getStreamVideoCodecType());

        internalUpdateStatus(GmCgPlayStatus.StatusFirstFramedRendered);
        internalUpdateStatus(GmCgPlayStatus.StatusLoadingFinished);

        // StatusInStreaming is posted 1000 ms after first frame and applied only if the status is
        // still LoadingFinished, so an error or stop inside that second is not overwritten.
        runOnMainThreadAfterDelay(() -> {
            if (GmCgPlayStatus.StatusLoadingFinished == mCurPlayStatus) {
                internalUpdateStatus(GmCgPlayStatus.StatusInStreaming);
            }
        }, 1000);
    }

    @Override
    public void onStats(PerfValue perfValue, String type, String id, String json) {
        // Fields are copied only when perfValue is non-null. Otherwise the previous values are
        // reported again.
        if (null != perfValue) {
            mCgPlayPerfInfo.pVideoFirstFrameRenderDelay = perfValue.firstFrameRenderDelay;
            mCgPlayPerfInfo.pVideoFramerate = perfValue.frameRate;
            mCgPlayPerfInfo.pVideoBitrate = perfValue.videoBitrate;
            mCgPlayPerfInfo.pVideoFramesDecoded = perfValue.framesDecoded;
            mCgPlayPerfInfo.pVideoFramesDropped = perfValue.framesDropped;
            mCgPlayPerfInfo.pVideoBytesReceived = perfValue.bytesReceived;
            mCgPlayPerfInfo.pVideoFramesReceived = perfValue.framesReceived;
            mCgPlayPerfInfo.pVideoPacketsReceived = perfValue.packetsRecved;
            mCgPlayPerfInfo.pVideoPacketsLost = perfValue.packetsLost;
            mCgPlayPerfInfo.pVideoFrameWidth = perfValue.frameWidth;
            mCgPlayPerfInfo.pVideoFrameHeight = perfValue.frameHeight;
            mCgPlayPerfInfo.pVideoRtt = perfValue.rtt;
            mCgPlayPerfInfo.pVideoAverageFrameRate = perfValue.averageFrameRate;
            mCgPlayPerfInfo.pVideoAverageBitRate = perfValue.averageBitRate;
            mCgPlayPerfInfo.pVideoAverageRtt = perfValue.averageRtt;
            mCgPlayPerfInfo.pVideoPlayTime = perfValue.playTime;
            mCgPlayPerfInfo.pVideoFreezeCount = perfValue.freezeCount;
            mCgPlayPerfInfo.pVideoTotalFreezesDuration = perfValue.totalFreezesDuration;
            mCgPlayPerfInfo.pVideoFreezeDuringLast10s = perfValue.freezeDuringLast10s;
            mCgPlayPerfInfo.pAudioPacketsLost = perfValue.audioPacketsLost;
            mCgPlayPerfInfo.pAudioPacketsReceived = perfValue.audioPacketsReceived;
            mCgPlayPerfInfo.pAudioPacketsLossPercentage = perfValue.audioPacketsLossPercentage;
            mCgPlayPerfInfo.pAudioBitrate = perfValue.audioBitrate;
            mCgPlayPerfInfo.pBitrate = perfValue.bitrate;

            // 用rtt代替时延
            mCgPlayPerfInfo.pVideoStutterLatency = perfValue.rtt;
        }

        // The monitor is called on the callback's own thread, while the view and listener updates
        // below run on the main thread.
        if (null != mSessionMonitor) {
            mSessionMonitor.reportPerfData(mCgPlayPerfInfo, mPcSessionCfg.pEnableHwCodec, false);
        }

        // The posted runnable reads the shared perf object, so a newer onStats that arrives before
        // it runs will show its values instead.
        runOnMainThread(() -> {
            mPcPlaySessionViewHolder.onPerfInfoUpdate(mCgPlayPerfInfo);
            if (null != mPlayPerfListener) {
                mPlayPerfListener.onGmCgPlayPerfUpdate(mCgPlayPerfInfo);
                mPlayPerfListener.onGmCgPlayPerfStreamShutterLatency(mCgPlayPerfInfo.getShutterLatencyState(), mCgPlayPerfInfo.pVideoStutterLatency, mActiveNetworkType);

            }
        });
    }
    // ========================= 以上是 ITcgListener 回调方法 ========================= //


    private void internalUpdateStatus(@NonNull GmCgPlayStatus status) {
        // Publishes the status with no extra data.
        internalUpdateStatusWithData(status, null);
    }

    /**
     * The current and previous status change at once on the caller's thread, so checks such as
     * internalStopPlay see the new value right away; only the notifications go to the main thread.
     * The holder always receives ErrorNone's code and 0 here.
     */
    private void internalUpdateStatusWithData(@NonNull GmCgPlayStatus status, Object ext) {
        CGLog.i("CGPcPlaySessionImpl internalUpdateStatus: " + status);
        mLastPlayStatus = mCurPlayStatus;
        mCurPlayStatus = status;
        runOnMainThread(() -> {
            mPcPlaySessionViewHolder.onStatusUpdate(status, GmCgError.ErrorNone.getErrorCode(), 0);
            if (GmCgPlayStatus.StatusRTCConnected == status) {// 更新网络状态并重置时延
                resetShutterLatencyState();
            }
            if (null != mPlayStatusListener) {
                mPlayStatusListener.onGmCgPlayStatusUpdate(status, ext);
            }
        });
    }

    /**
     * The order is: report to the monitor, set StatusErrorHappen, then onGmCgPlayError. Off the
     * main thread both notifications are posted in that order; on it they run inline in the same
     * order.
     */
    private void internalWhenErrorHappen(@NonNull GmCgError error) {
        CGLog.i("CGPcPlaySessionImpl internalWhenErrorHappen: " + error.getDetailErrorMsg());
        if (null != mSessionMonitor) {
            mSessionMonitor.reportError(error.getErrorCode(), error.getDetailErrorMsg());
        }

        internalUpdateStatus(GmCgPlayStatus.StatusErrorHappen);

        runOnMainThread(() -> {
            if (null != mPlayStatusListener) {
                mPlayStatusListener.onGmCgPlayError(error);
            }
        });
    }

    /**
     * Created on first use with the adaptive-quality flag from the config and the perf listener
     * held at that moment.
     */
    private CGStreamQualityAdjuster getStreamQualityAdjuster() {
        if (null == mStreamQualityAdjuster) {
            mStreamQualityAdjuster = new CGStreamQualityAdjuster(
                    mPcSessionCfg.pEnableAdaptiveStreamQuality,
                    this, mPlayPerfListener, false, null);
        }
        return mStreamQualityAdjuster;
    }

    /**
     * Reads the network type again on the main thread and sends a zero state and zero latency with
     * it to the perf listener.
     */
    private void resetShutterLatencyState() {
        runOnMainThread(() -> {
            mActiveNetworkType = getActiveNetworkType();
            if (mPlayPerfListener != null) {
                CGLog.i("resetShutterLatencyState mActiveNetworkType: " + mActiveNetworkType);
                mPlayPerfListener.onGmCgPlayPerfStreamShutterLatency(0, 0, mActiveNetworkType);
            }
        });
    }

    private int getActiveNetworkType() {
        // Maps the CGNetworkUtil value: -1 and 1 become 0, 10 becomes 1, and anything else becomes
        // 2.
        switch (CGNetworkUtil.getActiveNetworkType(mActivity)) {
            case -1:
            case 1:
                return 0;
            case 10:
                return 1;
            default:
                return 2;
        }
    }

    private void runOnMainThread(@NonNull Runnable runnable) {
        // Runs the task inline when already on the main thread and posts it otherwise, creating
        // the handler if needed.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            if (mMainHandler == null) {
                mMainHandler = new Handler(Looper.getMainLooper());
            }
            mMainHandler.post(runnable);
        }
    }

    /**
     * Unlike runOnMainThread, this always posts, even when called from the main thread.
     */
    private void runOnMainThreadAfterDelay(@NonNull Runnable runnable, long delayInMS) {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        mMainHandler.postDelayed(runnable, delayInMS);
    }

    private int getKeepAliveRefreshGap() {
        return DEFAULT_KEEP_ALIVE_REFRESH_GAP_IN_SEC;
    }

    private void requestKeepAliveRefresh() {
        // The result is only logged; a failed keep-alive is not raised as a session error.
        mBizHttpService.requestPcKeepAliveSession(mDeviceReadyToUse.getDeviceID(), (e, resp) -> {
            CGLog.d("CGPcPlaySessionImpl requestKeepAliveRefresh: " + e.getDetailErrorMsg());
        });
    }

    private void startKeepAliveRefreshTask() {
        // Any running task is stopped first so only one keep-alive runs. The initial delay is 0,
        // so the first refresh fires at once and then every 25 seconds.
        stopKeepAliveRefreshTask();
        // 每25秒对会话进行一次保活刷新
        mKeepAliveTimer = new CGHandlerTimer();
        mKeepAliveTimerTask = mKeepAliveTimer.schedule(() -> {
            CGPcPlaySessionImpl.this.requestKeepAliveRefresh();
        }, 0, getKeepAliveRefreshGap(), TimeUnit.SECONDS);
    }

    private void stopKeepAliveRefreshTask() {
        // Both fields are cleared even if only one was set.
        if (null != mKeepAliveTimer
                && null != mKeepAliveTimerTask) {
            mKeepAliveTimer.cancel(mKeepAliveTimerTask);
        }
        mKeepAliveTimer = null;
        mKeepAliveTimerTask = null;
    }


    @Override
    public CGSessionMonitor.StatusReportInfo provideSessionMonitorReportInfo() {
        return new CGSessionMonitor.StatusReportInfo();
    }


    // ========================= tcg sdk log start ========================= //
    private final ILogger mLogcatLogger = new ILogger() {
        // Logger used when pEnableDebugOutput is on. Only e writes anything, to the Android log
        // with its tag; v, d, i and w discard their messages.
        @Override
        public void v(String tag, String msg) {

        }

        @Override
        public void d(String tag, String msg) {
        }

        @Override
        public void i(String tag, String msg) {
        }

        @Override
        public void w(String tag, String msg) {

        }

        @Override
        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }
    };

    /**
     * Logger used when debug output is off. It forwards each level to CGLog and drops the tag.
     */
    private final ILogger mDefaultLogger = new ILogger() {
        @Override
        public void v(String tag, String msg) {
            CGLog.v(msg);
        }

        @Override
        public void d(String tag, String msg) {
            CGLog.d(msg);
        }

        @Override
        public void i(String tag, String msg) {
            CGLog.i(msg);
        }

        @Override
        public void w(String tag, String msg) {
            CGLog.w(msg);
        }

        @Override
        public void e(String tag, String msg) {
            CGLog.e(msg);
        }
    };
    // ========================= tcg sdk log end ========================= //

    private String getLocalSessionId(){
        // Before init creates mSessionCtx, the id is "unknown".
        if(null == mSessionCtx){
            return "unknown";
        }
        return mSessionCtx.pLocalSessionNo;
    }

    private void CGSessionLogI(String msg){
        // Each log line is prefixed with the session id, for example "CGPcPlaySessionImpl@[<id>]
        // startPlay".
        CGLog.i("CGPcPlaySessionImpl@[" + getLocalSessionId() + "] " + msg);
    }

    private void CGSessionLogD(String msg){
        CGLog.d("CGPcPlaySessionImpl@[" + getLocalSessionId() + "] " + msg);
    }

    private void CGSessionLogE(String msg){
        CGLog.e("CGPcPlaySessionImpl@[" + getLocalSessionId() + "] " + msg);
    }

    private void CGSessionLogW(String msg){
        CGLog.w("CGPcPlaySessionImpl@[" + getLocalSessionId() + "] " + msg);
    }
}
