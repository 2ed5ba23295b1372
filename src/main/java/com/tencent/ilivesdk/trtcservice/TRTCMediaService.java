/*
 * Manages the life cycle of the shared RTC engine for the host, plus lazily built preview and
 * config helpers. initTRTC loads the media config and fetches the engine singleton and the
 * logged-in user id. It then either initializes the engine at once, or first waits for an
 * asynchronous beauty-effect SDK load and initializes only if that succeeds. trtcInitStatus moves
 * from UnInit to Initializing and ends as Initialized or back at UnInit, with results reported
 * through the callback. releaseTRTC detaches the preview service and resets the engine; the speed
 * test methods need the engine that initTRTC fetched. onCreate and setAdapter must come before
 * initTRTC, because it reads the context, the config and the adapter.
 */
package com.tencent.ilivesdk.trtcservice;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.effect.loader.ResLoadListener;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilive.effect.light.render.utils.LightLog;
import com.tencent.ilivesdk.trtcservice.config.TRTCMediaConfig;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCConfigServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceAdapter;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCPreviewServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCSpeedTestResultCallback;
import com.tencent.ilivesdk.trtcservice.speedtest.RTCSpeedTestRoomListener;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.RTCEngineParams;
import com.tencent.rtcengine.api.speedtest.RTCSpeedTestParams;

/**
 * Module:   TRTCMediaService
 * <p>
 * Function: TRTC音视频服务，用来管理音视频通信
 */

public class TRTCMediaService implements TRTCMediaServiceInterface {
    private final static String TAG = "TRTCMediaService";
    private Context curContext;
    private TRTCPreviewService previewService;
    private TRTCConfigService configService;
    private IRTCEngine trtcEngine;
    private TRTCInitStatus trtcInitStatus = TRTCInitStatus.UnInit;
    private TRTCMediaServiceAdapter serviceAdapter;
    private TRTCMediaConfig mediaConfig;
    private String curUserId;

    @Override
    public void onCreate(Context context) {
        curContext = context;
        mediaConfig = new TRTCMediaConfig();
    }

    @Override
    public void setAdapter(TRTCMediaServiceAdapter adapter) {
        this.serviceAdapter = adapter;
    }

    /**
     * 获取当前用户Id
     */
    private String getCurUserId() {
        // 在SDK初始化成功之前获取userId
        String identifier = "";
        // The adapter is dereferenced without a check, so it must be set. A missing login service
        // or login info yields the empty string, which initTRTC treats as failure.
        if (serviceAdapter.getLoginService() == null || serviceAdapter.getLoginService().getLoginInfo() == null) {
            return identifier;
        }
        // Concatenating onto the empty string gives the uid's string form.
        identifier += serviceAdapter.getLoginService().getLoginInfo().uid;
        return identifier;
    }

    private void initTRTCEngine(final TRTCInitCallback callback) {
        // On a second initialization the engine is reset first, so initEngine always starts from a
        // fresh state.
        if (trtcEngine.isEngineInitSuccess()) {
            trtcEngine.resetEngine();
        }

        // The app id comes from the adapter; the engine type is fixed at 1.
        RTCEngineParams rtcEngineParams = new RTCEngineParams.Builder()
                .setSdkAppID(serviceAdapter.getRTCAppId())
                .setEngineType(1)
                .build();
        int result = trtcEngine.initEngine(rtcEngineParams);
        // The looper is set after initEngine, whatever the result. Success or failure both go to
        // onInitCompleted, which settles the status and the callback.
        trtcEngine.setListenerLooper(Looper.getMainLooper());
        onInitCompleted(result, "result:" + result, callback);
    }

    @Override
    public void initTRTC(final TRTCInitCallback callback, boolean withEffectInit) {
        LiveLogger.onlineLogImmediately().i("初始化TRTC", TAG, "start init TRTC");
        // The status is set before the checks below, so every failure path must set it back to
        // UnInit.
        trtcInitStatus = TRTCInitStatus.Initializing;
        mediaConfig.setLogService(serviceAdapter.getLogger());
        mediaConfig.init(curContext, serviceAdapter.getAppInfo().isDebug());
        trtcEngine = RTCEngineManager.getRTCEngineInstance();
        curUserId = getCurUserId();
        // The engine and a non-empty user id are both required. Either missing reports the fixed
        // code 90000 instead of an engine result.
        if (trtcEngine == null || TextUtils.isEmpty(curUserId)) {
            LiveLogger.onlineLogImmediately().e("初始化TRTC失败", TAG, "TRTC Engine is " + trtcEngine + ", user id is" + curUserId);
            trtcInitStatus = TRTCInitStatus.UnInit;
            if (callback != null) {
                callback.onInitError(90000);
            }
            return;
        }

        // On the effect path the preview service is built if needed and given the engine before
        // the effect SDK loads. An instance created earlier through getPreviewService is reused.
        if (withEffectInit){
            if (previewService == null) {
                initPreviewService();
            }
            previewService.setTRTCEngine(trtcEngine);
            //美颜服务设置log
            initEffectLog();
            /*************开始美颜初始化**************/
            initEffectService(callback);
            /*************完成美颜初始化**************/
        }else{
            // Here the engine initializes synchronously, so the callback fires before initTRTC
            // returns.
            initTRTCEngine(callback);
        }
    }
    private void initEffectService(final TRTCInitCallback callback){
        // This path returns with status UnInit and reports the error the same way as an effect
        // load failure.
        if (serviceAdapter.getBeautyFilterService() == null){
            LiveLogger.onlineLogImmediately().i("初始化美颜滤镜失败", TAG, "SYNC getBeautyFilterService  is null");
            trtcInitStatus = TRTCInitStatus.UnInit;
            if (callback != null) {
                callback.onInitError(0);
            }
            return;
        }
        serviceAdapter.getBeautyFilterService().getEffectInitService().asyncInitSdk(curContext, serviceAdapter.getDownLoader(), new ResLoadListener() {
            @Override
            public void onSuccess() {
               LiveLogger.onlineLogImmediately().i("初始化美颜滤镜成功", TAG, "init lightSDK ASYNC onSuccess");
               // If releaseTRTC nulled the engine while the effect SDK was loading, engine init is
               // skipped. The callback is then never invoked, and the status stays at the UnInit
               // that releaseTRTC set.
               if (trtcEngine == null) {
                   return;
               }
               initTRTCEngine(callback);
            }

            @Override
            public void onFail() {
                LiveLogger.onlineLogImmediately().i("初始化美颜滤镜失败", TAG, "asyncInit lightSDK  失败!!");
                // Both effect failures report code 0 to the callback, separate from 90000 and from
                // nonzero engine results.
                trtcInitStatus = TRTCInitStatus.UnInit;
                if (callback != null) {
                    callback.onInitError(0);
                }

                // A report task is also sent with zt_str1 set to 2 after the callback has been
                // told.
                serviceAdapter.getDataReporter().newTask()
                        .setPage("loading_page")
                        .setPageDesc("加载页面")
                        .setModule("loading")
                        .setModuleDesc("加载中")
                        .setActType("success")
                        .setActTypeDesc("开播准备页加载结果（后台）")
                        .addKeyValue("zt_str1", 2).send();
            }
        });
    }

    private void initEffectLog() {
        // The logger is looked up from the adapter on every getLog call, not captured once.
        LightLog.init(new LogInterface.LogAdapter() {

            @Override
            public LogInterface getLog() {
                return serviceAdapter.getLogger();
            }
        });
    }

    private void onInitCompleted(int result, String msg, final TRTCInitCallback callback) {
        // 0 means success; any other engine result is forwarded unchanged as the error code.
        if (result == 0) {
            trtcInitStatus = TRTCInitStatus.Initialized;
            if (callback != null) {
                callback.onInitComplete();
            }
            LiveLogger.onlineLogImmediately().i("初始化TRTC成功", TAG, "init TRTC success");
        } else {
            LiveLogger.onlineLogImmediately().e("初始化TRTC失败", TAG, "TRTC Engine Init Error:" + result + "," + msg);
            trtcInitStatus = TRTCInitStatus.UnInit;
            if (callback != null) {
                callback.onInitError(result);
            }
        }
    }

    @Override
    public void releaseTRTC() {
        // The status resets first, even when there is no engine to release.
        trtcInitStatus = TRTCInitStatus.UnInit;
        if (trtcEngine == null) {
            serviceAdapter.getLogger().e(TAG, "releaseTRTC trtc engine is null!!!");
            return;
        }
        // The engine is detached from the preview service before it is reset.
        if (previewService != null) {
            previewService.setTRTCEngine(null);
        }
        trtcEngine.resetEngine();
        // After this, the speed test calls log and return until initTRTC fetches an engine again.
        trtcEngine = null;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public TRTCInitStatus getTRTCInitStatus() {
        return trtcInitStatus;
    }

    /**
     * 获取预览服务
     */
    @Override
    public TRTCPreviewServiceInterface getPreviewService() {
        // This may create the service before initTRTC does; initTRTC then reuses this instance
        // rather than building a new one.
        if (previewService == null) {
            initPreviewService();
        }
        return previewService;
    }

    /**
     * 获取配置服务，可以随时调用
     */
    @Override
    public TRTCConfigServiceInterface getConfigService() {
        // Created once, with the adapter's logger read at that moment, so the adapter must already
        // be set.
        if (configService == null) {
            configService = new TRTCConfigService();
            configService.setLogger(serviceAdapter.getLogger());
        }

        return configService;
    }

    @Override
    public void clearEventOutput() {
    }

    private void initPreviewService() {
        previewService = new TRTCPreviewService(curContext);
        // Without an adapter the service gets no logger, effect service or toast, and initTRTC
        // does not add them later, since it reuses the instance.
        if (serviceAdapter != null) {
            previewService.setLogInterface(serviceAdapter.getLogger());
            previewService.setEffectService(serviceAdapter.getBeautyFilterService());
            previewService.setToastService(serviceAdapter.getToast());
        }
    }

    /**
     * 开始网络测速
     * @param params 测速参数
     * @param callback 测速结果回调
     */
    @Override
    public void startSpeedTest(RTCSpeedTestParams params, TRTCSpeedTestResultCallback callback) {
        // With no engine the callback is never invoked; the failure shows only in the log.
        if (trtcEngine == null) {
            LiveLogger.e(TAG, "startSpeedTest: RTC Engine not init");
            return;
        }
        // A new listener wrapping the callback is installed as the room listener before the test
        // starts, so that results reach this callback.
        RTCSpeedTestRoomListener roomListener = new RTCSpeedTestRoomListener();
        roomListener.setTRTCSpeedTestResultCallback(callback);
        trtcEngine.getRoomCtrl().setRoomListener(roomListener);
        trtcEngine.startSpeedTest(params);
    }

    /**
     * 停止网络测速
     */
    @Override
    public void stopSpeedTest() {
        // Depends only on the engine reference, not on whether a test is running.
        if (trtcEngine == null) {
            LiveLogger.e(TAG, "startSpeedTest: RTC Engine not init");
            return;
        }
        trtcEngine.stopSpeedTest();
    }
}
