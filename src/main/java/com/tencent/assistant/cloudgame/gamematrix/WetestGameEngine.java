/*
 * Runs a cloud gaming session on the GmCg SDK, from logging in to tearing down. init fetches a
 * game token over HTTP and logs the SDK in with it. startQueue fetches a game id, and
 * allocateDevice then queues for a remote device through an allocator wrapper. Once setDeviceInfo
 * has stored the allocated device, startPlay builds the play session on the UI thread, registers
 * this engine as its status listener and creates the controller. SDK callbacks drive reconnects
 * through a main-thread handler, forward quality configs and first-frame events, and turn other
 * errors into common errors. Static helpers let collaborating classes reach private state and
 * members.
 */
package com.tencent.assistant.cloudgame.gamematrix;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.assistant.cloudgame.api.CGGlobalConfig;
import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.CustomGmCgPlayPerfObservable;
import com.tencent.assistant.cloudgame.api.ICGPlatform;
import com.tencent.assistant.cloudgame.api.ability.OnGetDownloadInfoCallback;
import com.tencent.assistant.cloudgame.api.ability.OnGetShareInfoCallback;
import com.tencent.assistant.cloudgame.api.allocator.IAllocator;
import com.tencent.assistant.cloudgame.api.bean.CGPlayInfo;
import com.tencent.assistant.cloudgame.api.bean.CGRecord;
import com.tencent.assistant.cloudgame.api.bean.CustomGmCgGameStreamQualityCfg;
import com.tencent.assistant.cloudgame.api.bean.CustomGmCgPlayPerfInfo;
import com.tencent.assistant.cloudgame.api.bean.GameInitParams;
import com.tencent.assistant.cloudgame.api.bean.share.ShareInfoV2;
import com.tencent.assistant.cloudgame.api.controller.ICGController;
import com.tencent.assistant.cloudgame.api.download.DownloadInfo;
import com.tencent.assistant.cloudgame.api.engine.AbstractGameEngine;
import com.tencent.assistant.cloudgame.api.engine.ICGEngine;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.DFLog;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.login.AuthLoginUtil;
import com.tencent.assistant.cloudgame.api.login.CGLoginType;
import com.tencent.assistant.cloudgame.api.login.SimpleLoginInfo;
import com.tencent.assistant.cloudgame.api.network.CGHttpClientManager;
import com.tencent.assistant.cloudgame.api.utils.CGCommonMapUtil;
import com.tencent.assistant.cloudgame.api.utils.CGCommonUtil;
import com.tencent.assistant.cloudgame.api.utils.DeviceUtils;
import com.tencent.assistant.cloudgame.gamematrix.detector.CommonAllocatorWrapper;
import com.tencent.assistant.cloudgame.gamematrix.detector.WetestDetector;
import com.tencent.assistant.cloudgame.gamematrix.controller.WetestCloudGameController;
import com.tencent.assistant.cloudgame.gamematrix.log.CloudGameLogger;
import com.tencent.assistant.cloudgame.gamematrix.model.device.DeviceIdReporter;
import com.tencent.assistant.cloudgame.gamematrix.model.device.LoginDeviceParams;
import com.tencent.assistant.cloudgame.gamematrix.model.gameid.GameIdCallback;
import com.tencent.assistant.cloudgame.gamematrix.model.gameid.GameIdListener;
import com.tencent.assistant.cloudgame.gamematrix.model.token.GameTokenCallback;
import com.tencent.assistant.cloudgame.gamematrix.model.transfer.TransferModCallback;
import com.tencent.assistant.cloudgame.gamematrix.report.TechReporter;
import com.tencent.assistant.cloudgame.gamematrix.allocator.WetestAllocator;
import com.tencent.gamematrix.gmcg.api.GmCgError;
import com.tencent.gamematrix.gmcg.api.GmCgPlayStatus;
import com.tencent.gamematrix.gmcg.api.GmCgPlayStatusListener;
import com.tencent.gamematrix.gmcg.api.model.GmCgAllocatorCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgDeviceInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgGameStreamQualityCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgPlayPerfInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgSdkLoginCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgSessionCfg;
import com.tencent.gamematrix.gmcg.sdk.GmCgPlaySession;
import com.tencent.gamematrix.gmcg.sdk.GmCgSdk;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class WetestGameEngine extends AbstractGameEngine implements GmCgPlayStatusListener {

    private static final String TAG = "CloudGame.WetestGameEngine";

    /**
     * A plain Handler bound to the looper it is given. The only instance in this class overrides
     * dispatchMessage so that message code 1 triggers reConnect.
     */
    public static class ReconnectHandler extends Handler{

        public ReconnectHandler(Looper looper) {
            super(looper);
        }
    }
    /**
     * Volatile guard so GmCgSdk.init runs at most once per engine, even though init itself can be
     * called again to fetch a fresh token and log in again.
     */
    private volatile boolean initialized;
    /**
     * Created lazily by transferModToServer and then reused; each call replaces its listener, so
     * only the newest request's listener is attached.
     */
    private TransferModCallback transferModel;
    /**
     * Set by allocateDevice. cancelQueue stops it, and release stops and clears it only while no
     * play session exists.
     */
    private IAllocator allocator;
    /**
     * Created in startPlaySession and set back to null by release; reConnect and the first-frame
     * handling both check it for null first.
     */
    private GmCgPlaySession playSession;
    /**
     * A new FrameLayout is made for each play session; the SDK renders into it, and getPlayView
     * returns it.
     */
    private FrameLayout playContainer;
    /**
     * Teardown guard. startQueue sets it to false, and release sets it to true and returns early
     * on later calls. onGmCgPlayError reads it to drop error 4101 once released.
     */
    private AtomicBoolean released = new AtomicBoolean(false);
    /**
     * Reconnect budget, reset by startPlay and by StatusRTCConnected. Only reConnect increments
     * it, and only when a session exists. Example: three restarts without a connection bring it to
     * 3, so the next retryable error is reported instead of retried.
     */
    private int reConnectTimes = 0;
    /**
     * Set to a new WetestCloudGameController for each play session; the quality-config and voice
     * callbacks only act when it has that type.
     */
    private ICGController controller;
    /**
     * Stored by setDeviceInfo and cleared by release. startPlaySession reads its device ID without
     * a check, so it must be set before startPlay.
     */
    private GmCgDeviceInfo deviceInfo;
    /**
     * Cleared at each init and set only through markStreamQualityReady; isStreamQualityReady is
     * the only place it is read.
     */
    private boolean streamQualityReady = false;
    /**
     * Receives the converted quality configs; notifyStreamQualityConfigs calls it directly, so it
     * is registered before play begins.
     */
    private CustomGmCgPlayPerfObservable perfObservable = null;
    /**
     * Bound to the main looper, so restartPlay always runs on the main thread whichever thread
     * reported the error. The base dispatch runs first, then message code 1 starts a reconnect.
     */
    private ReconnectHandler reConnectHandler = new ReconnectHandler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                reConnect();
            }
        }
    };
    /**
     * Shared token callback. Each init overwrites its listener field, so a response still in
     * flight is delivered to the most recent listener.
     */
    private final GameTokenCallback gameTokenModel = new GameTokenCallback();
    /**
     * Shared game id callback; each startQueue overwrites its listener in the same way.
     */
    private final GameIdCallback gameIdModel = new GameIdCallback();

    /**
     * 注册参数
     */
    @Override
    public void register(String appid, String registerKey, String cgChannelId, String userId) {
        // Only stores the values in the record. Nothing is sent until init, which logs the app key
        // and passes the register key to the SDK login.
        cloudGameRecord.setAppKey(appid);
        cloudGameRecord.setRegisterKey(registerKey);
        cloudGameRecord.setChannelId(cgChannelId);
        cloudGameRecord.setUserId(userId);
    }

    @Override
    public void init(ICGEngine.OnEngineInitCallback callback) {
        try {
            // Each init starts with quality configs marked as not ready.
            streamQualityReady = false;
            LogUtils.d(TAG, "bizId=" + cloudGameRecord.getAppKey() + ", userId=" + CGGlobalConfig.getDeviceId());
            if (!initialized) {
                initialized = true;
                GmCgSdk.init(CGGlobalConfig.getApplication(), CGGlobalConfig.isIsLogDebugMode(), new CloudGameLogger(), 5, "yyb");
            }
            // 先获取游戏Token
            GameTokenCallback tokenModel = gameTokenModel;
            // The platform is fixed here, so the token request carries the provider string and the
            // device ID as userId.
            ICGPlatform platform = ICGPlatform.WETEST;
            // The init result arrives asynchronously. A token error fails init at once; a token
            // goes on to loginGmCgSdk, whose listener reports the final result.
            GameTokenCallback.GameTokenListener tokenListener = new GameTokenCallback.GameTokenListener() {
                @Override
                public void onError(CGCommonError error) {
                    callback.onInitResult(error);
                }

                @Override
                public void onToken(String gameToken) {
                    LogUtils.d(TAG, "onGetWetestToken " + gameToken);
                    loginGmCgSdk(WetestGameEngine.this, gameToken, callback);
                }
            };
            LogUtils.d("CloudGame.DeviceInfoReportModel", "getGameToken");
            // The listener is attached before the request is sent, so a response cannot arrive
            // without it.
            tokenModel.listener = tokenListener;
            JSONObject object = new JSONObject();
            // A failure while building the JSON is only logged; the request is still sent with
            // whatever fields were added.
            try {
                object.put("provider", platform.getPlatFormString());
                if (platform == ICGPlatform.WETEST) {
                    object.put("userId", CGCommonUtil.getDeviceID());
                } else if (platform == ICGPlatform.DUODUO_YUN) {
                    object.put("orderId", -1L);
                }
            } catch (Exception e) {
                LogUtils.e("CloudGame.DeviceInfoReportModel", e.getLocalizedMessage());
            }
            CGHttpClientManager.getInstace().sendRequest(object, "GetGameToken", tokenModel);
        } catch (Exception e) {
            LogUtils.e(TAG, e.getLocalizedMessage());
            CGCommonError error = CGCommonError.create(-1004, "init wetest fail");
            callback.onInitResult(error);
        }
    }

    @Override
    public void registerGmCgPlayObservable(CustomGmCgPlayPerfObservable observable) {
        this.perfObservable = observable;
    }

    @Override
    public boolean startPlay(@NonNull Activity activity) {
        super.startPlay(activity);
        LogUtils.d(TAG, "startPlay");
        // Each start gets a fresh reconnect budget.
        reConnectTimes = 0;
        try {
            // The session creates views and may start an Activity, so it is built on the UI
            // thread. If the caller is already on that thread, runOnUiThread runs it at once and
            // its exceptions reach this catch. Otherwise it is posted, and true is returned before
            // the session exists.
            activity.runOnUiThread(() -> startPlaySession(activity));
            return true;
        } catch (Exception e) {
            LogUtils.e(TAG, e.getLocalizedMessage());
            return false;
        }
    }

    @Override
    public boolean startPlay(@NonNull Activity activity, @NonNull View view) {
        super.startPlay(activity, view);
        // This overload calls the base class and returns false without building a session.
        return false;
    }

    @Override
    public void reConnect() {
        LogUtils.d(TAG,  "reConnect");
        // Restarts the existing session. Without a session nothing happens and the counter stays
        // unchanged.
        if (playSession != null) {
            playSession.restartPlay();
            reConnectTimes++;
        }
    }

    @Override
    public void startQueue(@NonNull final GameInitParams gameInitArgs, final IAllocator.ICgDeviceAllocatorCallback callback) {
        // Re-arms release for the new queue, so a later release tears down again.
        released.set(false);
        LogUtils.d(TAG, "startQueue...");
        // The init params must be parsed into the record before its cloud game info is read below.
        cloudGameRecord.parseGameInitParams(gameInitArgs);
        // 获取游戏ID，用于后续的排队流程
        GameIdCallback idModel = gameIdModel;
        CGPlayInfo cloudGameInfo = cloudGameRecord.getCloudGameInfo();
        // A game id error goes straight to the allocator callback; a game id continues to
        // allocateDevice with the same callback.
        GameIdListener idListener = new GameIdListener() {
            @Override
            public void onError(CGCommonError error) {
                LogUtils.d(TAG, "get game id error." + error.toString());
                callback.onError(error);
            }

            @Override
            public void onGameId(String gameId) {
                LogUtils.d(TAG, "getGameIdMode gameId = " + gameId);
                allocateDevice(WetestGameEngine.this, gameId, callback);
            }
        };
        LogUtils.d("CloudGame.GetGameIdModel", "getGameIdMode");
        idModel.listener = idListener;
        JSONObject object = new JSONObject();
        JSONObject commonService = new JSONObject();
        // Builds the same commonService object (provider, pkgname, entranceid) that
        // transferModToServer sends.
        try {
            commonService.put("provider", cloudGameInfo.getCGPlatform().getPlatFormString());
            commonService.put("pkgname", cloudGameInfo.getPkgName());
            commonService.put("entranceid", cloudGameInfo.getEntranceId());
            object.put("commonService", commonService);
        } catch (Exception e) {
            LogUtils.e("CloudGame.GetGameIdModel", e.getLocalizedMessage());
        }
        CGHttpClientManager.getInstace().sendRequest(object, "GetGameID", idModel);
    }

    @Override
    public void cancelQueue() {
        // Stops allocation but keeps the reference, so release may call stopAllocate again if no
        // session was created.
        if (allocator != null) {
            allocator.stopAllocate();
        }
    }

    @Override
    public void release() {
        // The base class release runs on every call, even when the guard below returns early.
        super.release();
        if (released.get()) {
            return;
        }
        released.set(true);

        // The allocator is stopped only while no session exists; once play has started, it is left
        // in place.
        if (allocator != null && playSession == null) {
            allocator.stopAllocate();
            allocator = null;
        }

        if (playSession != null) {
            LogUtils.d(TAG, "release gmCgPlaySession = " + playSession.toString());
            // The session is stopped before it is released. Both references are then cleared, so
            // toCustomPerfInfo returns null from here on.
            playSession.stopPlay();
            playSession.releasePlay();
            playSession = null;
            deviceInfo = null;
        }

        if (playTimeCounter != null) {
            playTimeCounter.releaseCounter();
        }

        // Pending tech reports are flushed on teardown.
        TechReporter.getInstance().flushReports();
    }

    @Override
    public void onGmCgPlaySoftKeyboardShow(boolean show) {
        LogUtils.d(TAG, "onGmCgPlaySoftKeyboardShow show = " + show);
    }

    @Override
    public void onGmCgPlayStatusUpdate(GmCgPlayStatus status, Object o) {
        LogUtils.d(TAG,  "onGmCgPlayStatusUpdate state : " +status.getStatusCode());
        // Only three statuses are acted on; every other status is only logged.
        switch (status) {
            case StatusRTCConnected:
                // A successful RTC connection restores the full reconnect budget.
                reConnectTimes = 0;
                break;
            case StatusStreamQualityConfigGot:
                LogUtils.d(TAG,  "StatusStreamQualityConfigGot");
                // The payload is expected to be a List. It is handed to the controller when the
                // controller has the right type, and an exception there is only logged. The list
                // is then forwarded to the perf observer in either case.
                if (o instanceof List) {
                    LogUtils.d(TAG,  "StatusStreamQualityConfigGot list");
                    try {
                        List list = (List) o;
                        if (this.controller instanceof WetestCloudGameController) {
                            LogUtils.d(TAG,  "StatusStreamQualityConfigGot " + list.size());
                            ((WetestCloudGameController) this.controller).setQualityCfgs(list);
                        }
                    } catch (Exception e) {
                        LogUtils.d(TAG,  e.getLocalizedMessage());

                    }
                    notifyStreamQualityConfigs((List<GmCgGameStreamQualityCfg>) o);
                }
                break;
            case StatusFirstFramedRendered:
                // On the first rendered frame, an app monitor request with argument 0 goes to the
                // session, and then listeners are notified.
                if (playSession != null) {
                    playSession.sendAppMonitorReq(0);
                }
                notifyPlayStatusFirstFrameRendered();
                break;
        }
    }

    @Nullable
    @Override
    public View getPlayView() {
        return playContainer;
    }

    @Override
    public void onGmCgPlayLoadingProgressUpdate(GmCgPlayStatus status, int progress, boolean initial) {

    }

    @Override
    public void onGmCgPlayError(GmCgError error) {
        // Calls that carry an OK error are ignored.
        if (GmCgError.isOK(error)) {
            return;
        }
        LogUtils.e(TAG,"onGmCgPlayError : errorCode = " + error.getErrorCode() + " , errMsg = " + error.getErrorMsg() + " , errDetailMsg = " + error.getDetailErrorMsg() + " , reConnectTimes = " + reConnectTimes);

        // Error 4116 is dropped: no reconnect and no notification.
        if (error.getErrorCode() == 4116) {
            return;
        }

        // These RTC and long-connection failures are retried while fewer than three reconnects
        // have run. The retry is posted as message 1, so reConnect runs later on the main thread.
        // Because the counter only rises inside reConnect, two such errors that arrive before the
        // message is handled both pass this check.
        if ((GmCgError.ErrorRTCConnTimeOut.getErrorCode() == error.getErrorCode()
                || GmCgError.ErrorRTCConnFailBegin.getErrorCode() == error.getErrorCode()
                || GmCgError.ErrorRTCConnFailAfterOfferAnswered.getErrorCode() == error.getErrorCode()
                || GmCgError.ErrorRTCConnFailAfterIceReceived.getErrorCode() == error.getErrorCode()
                || GmCgError.ErrorRTCConnFailAfterIceCompleted.getErrorCode() == error.getErrorCode()
                || GmCgError.ErrorRTCFirstFrameTimeOut.getErrorCode() == error.getErrorCode()
                || GmCgError.ErrorRTCFailAfterFirstFrame.getErrorCode() == error.getErrorCode()
                || GmCgError.ErrorLongConnNetworkFail.getErrorCode() == error.getErrorCode())
                && reConnectTimes < 3) {
            reConnectHandler.sendEmptyMessage(1);
            TechReporter.getInstance().clearPending();
            return;
        }

        // After release, error 4101 is dropped; every other code still reaches the listeners.
        if (released.get()) {
            if (error.getErrorCode() == 4101) {
                return;
            }
        }

        // Wrapped as common error -3003, with the SDK error code carried as the secondary code.
        notifyPlayStatusError(
                CGCommonError.create(-3003, error.getErrorCode(), -1, error.getErrorMsg()));
    }

    @Override
    public void onGmCgPlayEventGpsSwitched(boolean on) {
        LogUtils.d(TAG,  "onGmCgPlayEventGpsSwitched " + on);
    }

    @Override
    public void onGmCgPlayEventGalleryOpen() {
        LogUtils.d(TAG,  "onGmCgPlayEventGalleryOpen");
    }

    @Override
    public void onGmCgPlayEventVoiceSwitched(boolean on) {
        LogUtils.d(TAG,  "onGmCgPlayEventVoiceSwitched " + on);
        // Turning voice on is skipped when the controller's voiceOn flag is false; turning it off
        // is always passed to the controller's session.
        if (controller instanceof WetestCloudGameController) {
            WetestCloudGameController wetestCloudGameController = (WetestCloudGameController) controller;
            if(on && !wetestCloudGameController.voiceOn) {
                return;
            }
            if (wetestCloudGameController.session != null) {
                wetestCloudGameController.session.switchOnVoice(on);
            }
        }
    }

    private void startPlaySession(Activity ctx) {
        int direction = cloudGameRecord.getScreenDirection();
        boolean isFreeLogin = cloudGameRecord.isFreeLogin();
        boolean isJingPinGame = CGCommonUtil.isJingPinGame(String.valueOf(cloudGameRecord.getGameType()));
        boolean authLogin = CGLoginType.isAuthLogin(cloudGameRecord.getLoginType());
        // Auto-login is configured only for JingPin games that use free login or auth login.
        boolean isJingPinFreeLogin = (isFreeLogin || authLogin) && isJingPinGame;
        LogUtils.d(TAG,  "isFreeLogin=" + isFreeLogin + ", isJingPinGame=" + isJingPinGame
                + ", isJingPinFreeLoginFinal=" + isJingPinFreeLogin + " , authLogin = " + authLogin);
        playContainer = new FrameLayout(ctx);
        int defaultMinBitrate = cloudGameRecord.getDefaultMinBitrate();
        int defaultMaxBitrate = cloudGameRecord.getDefaultMaxBitrate();
        // Orientation comes from the record, adaptive quality and the custom loading view are
        // always enabled, and a bitrate is set only when positive. A value of 0 keeps the SDK
        // default.
        GmCgSessionCfg.Builder builder = new GmCgSessionCfg.Builder()
                .setGameScreenOrientation(direction).enableAdaptiveStreamQuality(true).useCustomLoadingView(true);
        if (defaultMinBitrate > 0) {
            builder.setDefaultMinBitrate(defaultMinBitrate);
            LogUtils.d(TAG,  "设置默认最小默认码率： " + defaultMinBitrate);
        }
        if (defaultMaxBitrate > 0) {
            builder.setDefaultMaxBitrate(defaultMaxBitrate);
            LogUtils.d(TAG,  "设置默认最大默认码率： " + defaultMaxBitrate);
        }

        if (isJingPinFreeLogin) {
            try {
                int loginType = cloudGameRecord.getLoginType();
                LogUtils.d(TAG,  "assembleLoginInfo loginType = " + loginType);

                // The first matching branch wins: convert-free login, then auth-code login, then
                // auth login. Any other type adds no login config.
                if (CGLoginType.isConvertFreeLogin(loginType)) {
                    SimpleLoginInfo loginInfo = CGManager.getInstance().getCloudGameLoginHelper().getPlatformSimpleLoginInfo();
                    LogUtils.d(TAG,  "assembleLoginInfo4FreeLogin");
                    String openId = loginInfo.getAppid();
                    String userId = loginInfo.getUserId();
                    String token = loginInfo.getAccessionToken();
                    int innerLoginType = 0;
                    int type = loginInfo.getLoginType();
                    // Platform login type 2 uses the wtlogin config. Otherwise 0 maps to 1, 1 maps
                    // to 2 and any other value to 0. Example: type 1 calls configAutoLogin(2,
                    // openId, userId, token).
                    if (type == 2) {
                        builder.configAutoLoginForWtlogin(openId, userId, token);
                    } else {
                        if (type == 0) {
                            innerLoginType = 1;
                        } else if (type == 1) {
                            innerLoginType = 2;
                        }
                        DFLog.getInstance().debug(TAG,  "assembleLoginInfo4FreeLogin  simpleLoginInfo = " + loginInfo.toString());
                        builder.configAutoLogin(innerLoginType, openId, userId, token);
                    }

                } else if (CGLoginType.isAuthCodeLogin(loginType)) {
                    String authProxyCode = CGCommonMapUtil.getAuthProxyCode(cloudGameRecord.getExtraObj());
                    LogUtils.d(TAG,  "assembleLoginInfo4AuthCodeLogin");
                    // The auth account name and avatar are loaded into the record first. A missing
                    // proxy code is only logged, and the session is built without auto-login.
                    fetchAuthAccountInfo();
                    if (!TextUtils.isEmpty(authProxyCode)) {
                        LogUtils.d(TAG,  "authProxyCode is set");
                        builder.configAutoLoginForDelegateCode(2, authProxyCode, CGGlobalConfig.getDeviceId());
                    } else {
                        LogUtils.e(TAG,  "assembleLoginInfo4AuthCodeLogin authProxyCode is null");
                    }


                } else if (CGLoginType.isAuthLogin(loginType)) {
                    // The game login info comes from the record's extras; when it is null, the
                    // session starts without auto-login.
                    SimpleLoginInfo simpleLoginInfo = CGCommonMapUtil.getGameSimpleLoginInfo(cloudGameRecord.getExtraObj());
                    LogUtils.d(TAG,  "assembleLoginInfo4AuthLogin");
                    fetchAuthAccountInfo();
                    if (simpleLoginInfo != null) {
                        LogUtils.d(TAG, "userId = " + simpleLoginInfo.getUserId());
                        builder.configYybLoginForType0(2, simpleLoginInfo.getUserId(), simpleLoginInfo.getAccessionToken());
                    } else {
                        LogUtils.e(TAG,  "assembleLoginInfo4AuthLogin gameSimpleLoginInfo is null");
                    }

                }
            } catch (Exception e) {
                LogUtils.e(TAG,  e.getLocalizedMessage());
            }

        }

        // deviceInfo must already be set through setDeviceInfo, because its device ID is read here
        // without a check.
        GmCgSessionCfg gmCgSessionCfg = builder.build();
        LogUtils.d(TAG,  "configPlaySession deviceId = " + deviceInfo.getDeviceID());
        playSession = GmCgSdk.createPlaySessionFromDevice(ctx, deviceInfo,
                gmCgSessionCfg,
                playContainer);
        LogUtils.d(TAG,  "configPlaySession gmCgPlaySession = " + playSession.toString());
        // The listener and controller are attached right after creation, so status callbacks can
        // reach this engine and the new controller.
        playSession.setPlayStatusListener(this);
        controller = new WetestCloudGameController(this, playSession);
        playSession.setPlayPerfListener(new PlayPerfListener(this));

        // 启动游戏Activity
        Class clz = cloudGameRecord.getTargetActivityClz();
        if (clz != null) {
            ctx.startActivity(new Intent(ctx, clz));
        }

        // Download and share info are fetched in the background for each new session.
        requireDownloadAndShareInfo();
    }

    @Override
    public void requireDownloadAndShareInfo() {
        // Both start at retry 0. Each retries while the count is below 3, so with repeated
        // failures every request runs at most four times: counts 0, 1, 2 and 3.
        requireDownloadInfo(0);
        requireShareInfo(0);
    }

    @Override
    public CGRecord getCCGameRecord() {
        return cloudGameRecord;
    }

    @Nullable
    @Override
    public ICGController getCGController() {
        return controller;
    }

    /**
     * 使用游戏Token登录GmCg SDK
     */
    public static void loginGmCgSdk(WetestGameEngine engine, String token, final ICGEngine.OnEngineInitCallback callback) {

        // Login uses the record's register key, the global device ID and the fetched token. Debug
        // builds set server type 1; all others set 0.
        GmCgSdkLoginCfg loginCfg = new GmCgSdkLoginCfg(engine.cloudGameRecord.getRegisterKey(), CGGlobalConfig.getDeviceId(), token);
        if (CGGlobalConfig.isIsDebug()) {
            loginCfg.setServerType(1);
        } else {
            loginCfg.setServerType(0);
        }
        try {
            // SdkLoginListener reports the login outcome. Any Throwable thrown synchronously by
            // login is turned into init error -3001.
            GmCgSdk.login(loginCfg, new SdkLoginListener(engine, callback));
        } catch (Throwable e) {
            callback.onInitResult(
                    CGCommonError.create(-3001, -3001, -1, "wetest engine init fail"));

        }
    }

    /**
     * 向模调关系链模块注册关系
     */
    public static void transferModToServer(WetestGameEngine engine, String deviceId, IAllocator.ICgDeviceAllocatorCallback callback) {
        // Sends the device ID and commonService to the TransferMod endpoint. The result goes to a
        // DeviceLoginResultListener that holds the allocator callback.
        LogUtils.d(TAG,  "doTransferMod2Server");
        if (engine.transferModel == null) {
            engine.transferModel = new TransferModCallback();
        }
        TransferModCallback transferModel = engine.transferModel;
        CGPlayInfo cloudGameInfo = engine.cloudGameRecord.getCloudGameInfo();
        transferModel.listener = new DeviceLoginResultListener(engine, callback);
        JSONObject object = new JSONObject();
        JSONObject commonService = new JSONObject();
        try {
            object.put("deviceId", deviceId);
            commonService.put("provider", cloudGameInfo.getCGPlatform().getPlatFormString());
            commonService.put("pkgname", cloudGameInfo.getPkgName());
            commonService.put("entranceid", cloudGameInfo.getEntranceId());
            object.put("commonService", commonService);
            TransferModCallback.getEmptyJson();
        } catch (Exception e) {
            LogUtils.e("CloudGame.TransferModModel", e.getLocalizedMessage());
        }
        CGHttpClientManager.getInstace().sendRequest(object, "TransferMod", transferModel);
    }

    /**
     * 排队请求设备ID
     */
    public static void allocateDevice(WetestGameEngine engine, String gameId, IAllocator.ICgDeviceAllocatorCallback callback) {
        // Wraps a detector keyed by game id and the SDK-backed allocator in one allocator. The
        // config sets the game id, 100000L, play type 0, queue config (true, 10), the record's
        // new-device flag and no skipping of net detection.
        WetestDetector detector = new WetestDetector(gameId);
        GmCgAllocatorCfg allocatorCfg = new GmCgAllocatorCfg.Builder(gameId, 100000L)
                .setGamePlayType(0)
                .setQueueConfig(true, 10)
                .needNewDevice(engine.cloudGameRecord.useNewDevice()).skipNetDetect(false).build();
        WetestAllocator wetestAllocator = new WetestAllocator(allocatorCfg);
        // Each call replaces the engine's allocator, so cancelQueue and release act on the latest
        // one. The same callback is passed to DeviceAllocator in both of its roles.
        engine.allocator = new CommonAllocatorWrapper(detector, wetestAllocator);
        engine.allocator.startAllocate(new DeviceAllocator(engine, callback, callback));
    }

    /**
     * 保存设备信息
     */
    public static GmCgDeviceInfo setDeviceInfo(WetestGameEngine engine, GmCgDeviceInfo gmCgDeviceInfo) {
        // Returns its argument, so callers can store the device and use it in one expression.
        engine.deviceInfo = gmCgDeviceInfo;
        return gmCgDeviceInfo;
    }

    /**
     * 上报设备ID
     */
    public final void reportDeviceId(LoginDeviceParams info, IAllocator.ICgDeviceAllocatorCallback callback) {
        // Reports the login device params with the record's extra data. Success signals
        // onDeviceAllocated, and failure is passed to onError.
        DeviceIdReporter reporter = new DeviceIdReporter();
        LogUtils.d(TAG,  "doReportDeviceId2Server");
        reporter.report(info, cloudGameRecord.getExtraData(), new DeviceIdReporter.ReportListener() {
            @Override
            public void onSuccess() {
                LogUtils.d(TAG,  "report deviceId succ");
                if (callback != null) {
                    callback.onDeviceAllocated();
                }

            }

            @Override
            public void onError(CGCommonError error) {
                LogUtils.d(TAG,  "report deviceId fail code : " + error.state + " , errMsg : " + error.errMsg);
                callback.onError(error);
            }
        });
    }

    private void fetchAuthAccountInfo() {
        // Both values are read before either is stored, so an exception from either lookup leaves
        // the record's name and avatar unchanged.
        try {
            String authAccountAvatar = AuthLoginUtil
                    .getAuthAccountAvatar(String.valueOf(cloudGameRecord.getOpenAppid()));
            String authAccountName = AuthLoginUtil.getAuthAccountName(String.valueOf(cloudGameRecord.getOpenAppid()));
            LogUtils.d(TAG, "authAccountAvatar = " + authAccountAvatar + " , authAccountName = " + authAccountName);
            cloudGameRecord.setAccountName(authAccountName);
            cloudGameRecord.setAccountAvatar(authAccountAvatar);
        } catch (Exception exception) {
            LogUtils.d(TAG, exception.getLocalizedMessage());
        }
    }

    private void notifyStreamQualityConfigs(List<GmCgGameStreamQualityCfg> list) {
        if (list == null) {
            perfObservable.onStatusStreamQualityConfigGot(null);
        }
        // Elements that are not SDK quality configs are skipped; the rest are converted in their
        // original order.
        List<CustomGmCgGameStreamQualityCfg> customList = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            Object object = list.get(i);
            if (object instanceof GmCgGameStreamQualityCfg) {
                CustomGmCgGameStreamQualityCfg customGmCgGameStreamQualityCfg = convertQualityCfg((GmCgGameStreamQualityCfg) object);
                customList.add(customGmCgGameStreamQualityCfg);
            }
        }
        perfObservable.onStatusStreamQualityConfigGot(customList);
    }

    /**
     * 转成官方可识别的数据
     */
    private static CustomGmCgGameStreamQualityCfg convertQualityCfg(GmCgGameStreamQualityCfg gmCgGameStreamQualityCfg) {
        // A null input gives null. Otherwise the ten fields are copied by plain assignment into
        // the custom type.
        if (gmCgGameStreamQualityCfg == null) {
            return null;
        }
        CustomGmCgGameStreamQualityCfg customGmCgGameStreamQualityCfg = new CustomGmCgGameStreamQualityCfg();
        customGmCgGameStreamQualityCfg.pId = gmCgGameStreamQualityCfg.pId;
        customGmCgGameStreamQualityCfg.pBandwidthMax = gmCgGameStreamQualityCfg.pBandwidthMax;
        customGmCgGameStreamQualityCfg.pBandwidthMin = gmCgGameStreamQualityCfg.pBandwidthMin;
        customGmCgGameStreamQualityCfg.pIsDefault = gmCgGameStreamQualityCfg.pIsDefault;
        customGmCgGameStreamQualityCfg.pName = gmCgGameStreamQualityCfg.pName;
        customGmCgGameStreamQualityCfg.pFps = gmCgGameStreamQualityCfg.pFps;
        customGmCgGameStreamQualityCfg.pResWidth = gmCgGameStreamQualityCfg.pResWidth;
        customGmCgGameStreamQualityCfg.pResHeight = gmCgGameStreamQualityCfg.pResHeight;
        customGmCgGameStreamQualityCfg.pForVip = gmCgGameStreamQualityCfg.pForVip;
        customGmCgGameStreamQualityCfg.pVideoCodec = gmCgGameStreamQualityCfg.pVideoCodec;
        return customGmCgGameStreamQualityCfg;
    }

    /**
     * 获取下载信息，失败时最多重试3次
     */
    private void requireDownloadInfo(final int retryTimes){
        // An errCode of 0 stores the download info in the record. Any other code retries at once,
        // with no delay, while the count is below 3. After the last failure, the record keeps its
        // previous download info.
        CGManager.getInstance().getCgConfig().getCGFactory().downloadAbility().getDownloadInfo(cloudGameRecord.getCloudGameInfo(), new OnGetDownloadInfoCallback() {
            @Override
            public void onGetDownloadInfo(int errCode, String errMsg, DownloadInfo downloadInfo) {
                LogUtils.d(TAG,  "requireDownLoadInfo : errCode = " + errCode + " , errMsg = " + errMsg);
                if (errCode == 0) {
                    LogUtils.d(TAG,  "requireDownLoadInfo downloadUrl = " + downloadInfo.getDownloadUrl());
                    ((CGRecord) getCCGameRecord()).setDownloadInfo(downloadInfo);
                } else {
                    if (retryTimes < 3) {
                        requireDownloadInfo(retryTimes + 1);
                    }
                }
            }
        });
    }

    /**
     * 申请分享信息，失败时最多重试3次
     */
    private void requireShareInfo(final int retryTimes){
        // Failures retry at once, with no delay, while the count is below 3. Success stores the
        // share info in the record, and after the last failure the record keeps its previous
        // value.
        CGManager.getInstance().getCgConfig().getCGFactory().shareAbility().getShareInfoV2(cloudGameRecord.getCloudGameInfo(), new OnGetShareInfoCallback() {
            @Override
            public void onFail(CGCommonError error) {
                LogUtils.d(TAG,  "onGetShareInfoFailed : code = " + error.code
                        + " , errMsg = " + error.errMsg);
                if (retryTimes < 3) {
                    requireShareInfo(retryTimes + 1);
                }
            }

            @Override
            public void onGetShareInfo(ShareInfoV2 shareInfoV2) {
                LogUtils.d(TAG, "onGetShareInfoV2 succ");
                ((CGRecord)getCCGameRecord()).setShareInfoV2(shareInfoV2);
            }
        });
    }

    /**
     * Public bridge to the private converter, with the same null-in, null-out rule.
     */
    public static CustomGmCgGameStreamQualityCfg toCustomQualityCfg(GmCgGameStreamQualityCfg gmCgGameStreamQualityCfg) {
        return convertQualityCfg(gmCgGameStreamQualityCfg);
    }

    /**
     * 转成官方可识别的性能数据，设备信息为空时返回null
     */
    public static CustomGmCgPlayPerfInfo toCustomPerfInfo(WetestGameEngine engine, GmCgPlayPerfInfo playPerfInfo) {
        // Gives null while no device is stored, either before setDeviceInfo or after release.
        if (engine.deviceInfo == null) {
            return null;
        }
        // playPerfInfo must be non-null; every field is copied one for one.
        CustomGmCgPlayPerfInfo customInfo = new CustomGmCgPlayPerfInfo();
        customInfo.pVideoFirstFrameRenderDelay = playPerfInfo.pVideoFirstFrameRenderDelay;
        customInfo.pVideoDecodeTimeMs = playPerfInfo.pVideoDecodeTimeMs;
        customInfo.pVideoFramerate = playPerfInfo.pVideoFramerate;
        customInfo.pVideoBitrate = playPerfInfo.pVideoBitrate;
        customInfo.pVideoFramesDecoded = playPerfInfo.pVideoFramesDecoded;
        customInfo.pVideoFramesDropped = playPerfInfo.pVideoFramesDropped;
        customInfo.pVideoFramesReceived = playPerfInfo.pVideoFramesReceived;
        customInfo.pVideoPacketsReceived = playPerfInfo.pVideoPacketsReceived;
        customInfo.pVideoPacketsLost = playPerfInfo.pVideoPacketsLost;
        customInfo.pVideoFrameWidth = playPerfInfo.pVideoFrameWidth;
        customInfo.pVideoFrameHeight = playPerfInfo.pVideoFrameHeight;
        customInfo.pVideoRtt = playPerfInfo.pVideoRtt;
        customInfo.pDecodeType = playPerfInfo.pDecodeType;
        customInfo.pVideoAverageFrameRate = playPerfInfo.pVideoAverageFrameRate;
        customInfo.pVideoAverageDecodeTimeMs = playPerfInfo.pVideoAverageDecodeTimeMs;
        customInfo.pVideoAverageBitRate = playPerfInfo.pVideoAverageBitRate;
        customInfo.pVideoAverageRtt = playPerfInfo.pVideoAverageRtt;
        customInfo.pVideoBytesReceived = playPerfInfo.pVideoBytesReceived;
        customInfo.pVideoPlayTime = playPerfInfo.pVideoPlayTime;
        customInfo.pVideoFreezeCount = playPerfInfo.pVideoFreezeCount;
        customInfo.pVideoTotalFreezesDuration = playPerfInfo.pVideoTotalFreezesDuration;
        customInfo.pVideoFreezeDuringLast10s = playPerfInfo.pVideoFreezeDuringLast10s;
        customInfo.pVideoStutterLatency = playPerfInfo.pVideoStutterLatency;
        customInfo.pAudioPacketsLost = playPerfInfo.pAudioPacketsLost;
        customInfo.pAudioPacketsReceived = playPerfInfo.pAudioPacketsReceived;
        customInfo.pAudioPacketsLossPercentage = playPerfInfo.pAudioPacketsLossPercentage;
        customInfo.pAudioBitrate = playPerfInfo.pAudioBitrate;
        customInfo.pReportTimestamp = playPerfInfo.pReportTimestamp;
        customInfo.pBitrate = playPerfInfo.pBitrate;
        customInfo.pLocalNetCarrier = playPerfInfo.pLocalNetCarrier;
        customInfo.pRemoteNetCarrier = playPerfInfo.pRemoteNetCarrier;
        customInfo.pSupportNetFreeFlow = playPerfInfo.pSupportNetFreeFlow;
        customInfo.pRealNetFreeFlow = playPerfInfo.pRealNetFreeFlow;
        customInfo.pTgpaPingValue = playPerfInfo.pTgpaPingValue;
        return customInfo;
    }

    /**
     * Builds login params from the open appid, the application's screen size, the device ID, the
     * play info, the package signature and the record's login type, and returns the builder's
     * params object.
     */
    public static LoginDeviceParams buildLoginDeviceParams(WetestGameEngine engine, CGPlayInfo playInfo, String deviceId) {
        return new LoginDeviceParams.Builder().setOpenAppid(engine.cloudGameRecord.getOpenAppid())
                .setScreenSize(DeviceUtils.getScreenWidth(CGGlobalConfig.getApplication()),
                        DeviceUtils.getScreenHeight(CGGlobalConfig.getApplication())).setDeviceId(deviceId).setPlayInfo(playInfo)
                .setPackageSign(DeviceUtils.getApkPackageSign(CGGlobalConfig.getApplication()))
                .setLoginType(engine.cloudGameRecord.getLoginType()).params;
    }

    public static LoginDeviceParams buildLoginDeviceParamsWithLogin(WetestGameEngine engine, CGPlayInfo playInfo, String deviceId,
                                                                    SimpleLoginInfo platformLoginInfo, SimpleLoginInfo gameLoginInfo) {
        LoginDeviceParams.Builder paramsBuilder = new LoginDeviceParams.Builder().setOpenAppid(engine.cloudGameRecord.getOpenAppid())
                .setScreenSize(DeviceUtils.getScreenWidth(CGGlobalConfig.getApplication()),
                        DeviceUtils.getScreenHeight(CGGlobalConfig.getApplication())).setDeviceId(deviceId).setPlayInfo(playInfo)
                .setPackageSign(DeviceUtils.getApkPackageSign(CGGlobalConfig.getApplication()));
        // The two login infos are written straight onto the params before the login type is set
        // and the params are returned.
        paramsBuilder.params.platformSimpleLoginInfo = platformLoginInfo;
        paramsBuilder.params.gameSimpleLoginInfo = gameLoginInfo;
        return paramsBuilder.setLoginType(engine.cloudGameRecord.getLoginType()).params;
    }

    /**
     * This and the next two helpers give other classes access to the private retries and the
     * inherited net-delay notification.
     */
    public static void retryShareInfo(WetestGameEngine engine, int retryTimes) {
        engine.requireShareInfo(retryTimes);
    }

    public static void retryDownloadInfo(WetestGameEngine engine, int retryTimes) {
        engine.requireDownloadInfo(retryTimes);
    }

    public static void dispatchNetDelay(WetestGameEngine engine, long netDelay, int type) {
        engine.notifyNetDelay(netDelay, type);
    }

    /**
     * A null record gives false; otherwise the check uses the record's login type, turned into a
     * string.
     */
    public static boolean isTransferModGame(WetestGameEngine engine) {
        CGRecord cloudGameRecord = engine.cloudGameRecord;
        if (cloudGameRecord == null) {
            return false;
        }
        return CGCommonUtil.isTransferModGame(String.valueOf(cloudGameRecord.getLoginType()));
    }

    public static boolean isPlatformFreeLogin(WetestGameEngine engine) {
        CGRecord cloudGameRecord = engine.cloudGameRecord;
        if (cloudGameRecord == null) {
            return false;
        }
        return CGLoginType.isPlatformFreeLogin(cloudGameRecord.getLoginType());
    }

    /**
     * 联运游戏且为免登录或授权登录时返回true，同时刷新记录中的授权登录标记
     */
    public static boolean isLianYunFreeLogin(WetestGameEngine engine) {
        // Side effect: the record's authLogin flag is refreshed from its login type before the
        // test. Example: free login off, an auth login type and a LianYun game type give true.
        CGRecord cloudGameRecord = engine.cloudGameRecord;
        if (cloudGameRecord != null) {
            boolean freeLogin = cloudGameRecord.isFreeLogin();
            boolean lianYunGame = CGCommonUtil.isLianYunGame(String.valueOf(engine.cloudGameRecord.getGameType()));
            CGRecord record = engine.cloudGameRecord;
            record.setAuthLogin(CGLoginType.isAuthLogin(record.getLoginType()));
            if ((freeLogin || engine.cloudGameRecord.isAuthLogin()) && lianYunGame) {
                return true;
            }
        }
        return false;
    }

    public static void loadAuthAccountInfo(WetestGameEngine engine) {
        engine.fetchAuthAccountInfo();
    }

    public static CustomGmCgPlayPerfObservable getPerfObservable(WetestGameEngine engine) {
        return engine.perfObservable;
    }

    /**
     * Reads the flag that init clears and markStreamQualityReady sets.
     */
    public static boolean isStreamQualityReady(WetestGameEngine engine) {
        return engine.streamQualityReady;
    }

    public static boolean markStreamQualityReady(WetestGameEngine engine) {
        // Always returns true after setting the flag.
        engine.streamQualityReady = true;
        return true;
    }

    public static AtomicBoolean getReleasedFlag(WetestGameEngine engine) {
        // Returns the live flag itself, so callers see and can change the engine's release state.
        return engine.released;
    }

    // 供其他类访问cloudGameRecord
    public static CGRecord getCloudGameRecord(WetestGameEngine engine) {
        return engine.cloudGameRecord;
    }
}
