/*
 * Holds constants for the RTC media service and starts the RTC engine. init bridges engine log
 * output to the injected log service, sets debug mode, starts a beacon report manager and starts
 * the engine with an optional license config. setAppGeneralInfoService must be called before init
 * for the license to be used, because init reads it only once. setLogService may be called at any
 * time, because the bridge reads the field on each message.
 */
package com.tencent.ilivesdk.trtcservice.config;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.trtcservice.report.RTCBeaconReportManager;
import com.tencent.rtcengine.api.IRTCLogger;
import com.tencent.rtcengine.api.RTCEngineGlobalConfig;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.core.utils.RTCLog;

/**
 * Description :  RTCMediaService初始化配置
 *
 */
public class TRTCMediaConfig {
    private static final String TAG = "TRTCMediaConfig";
    private AppGeneralInfoService appGeneralInfoService;
    public static final int RTC_RECONNECTED_TIME_OUT = 20 * 1000;
    public static final int RTC_ROLE_TYPE_ANCHOR = 0;
    public static final int RTC_ROLE_TYPE_AUDIENCE = 1;
    public static final int RTC_SCENE_LIVE = 1;
    /**
     * 屏幕分享使用的角色
     */
    public static final int RTC_SCREEN_CAP = 0;

    /**
     * 是否打开自适应分辨率和码率的优化
     */
    public static final boolean ENABLE_ADJUST_RES = false;

    /**
     * 指定分辨的模式
     */
    public static final int RESOLUTION_MODE = 1;

    /**
     * Null until setLogService is called; the bridge checks it on each message instead of
     * capturing it once.
     */
    private LogInterface logService;

    /**
     * 将trtc的日志桥接到内部日志系统中
     */
    private void initTRTCLog() {
        RTCLog.setOnLogListener(new IRTCLogger() {
            @Override
            public void onLog(int level, String tag, String msg) {
                if (logService == null) {
                    return;
                }
                // Levels 2 to 6 map in order to verbose, debug, info, warn and error; any other
                // level is dropped without being logged.
                if (level == 2){
                    logService.v(tag, msg);
                } else if (level == 3) {
                    logService.d(tag, msg);
                } else if (level == 4) {
                    logService.i(tag, msg);
                } else if (level == 5) {
                    logService.w(tag, msg);
                } else if (level == 6) {
                    logService.e(tag, msg);
                }
            }
        });
    }

    /**
     * 设置日志
     */
    public void setLogService(LogInterface logInterface) {
        logService = logInterface;
    }

    public void setAppGeneralInfoService(AppGeneralInfoService appGeneralInfoService) {
        this.appGeneralInfoService = appGeneralInfoService;
    }

    /**
     * 初始化
     */
    public void init(Context appContext, boolean isDebug) {
        // The log listener is registered before the engine is started, so any message the engine
        // logs during startup is already bridged.
        initTRTCLog();
        RTCEngineManager.setDebugable(isDebug);
        RTCBeaconReportManager reportManager = new RTCBeaconReportManager(appContext);
        reportManager.init();
        // Stays null unless the info service is set and both the license URL and key are
        // non-empty; if either is missing, the engine is started with a null config.
        RTCEngineGlobalConfig config = null;
        if (appGeneralInfoService != null && !TextUtils.isEmpty(appGeneralInfoService.getTrtcLinceseUrl())
                && !TextUtils.isEmpty(appGeneralInfoService.getTrtcLinceseKey())) {
            config = new RTCEngineGlobalConfig.Builder()
                    .setLivePusherLicenseUrl(appGeneralInfoService.getTrtcLinceseUrl())
                    .setLivePusherLicenseKey(appGeneralInfoService.getTrtcLinceseKey())
                    .build();
        }
        RTCEngineManager.init(appContext, reportManager, config);
        RTCLog.i(TAG, "getSDKVersion " + RTCEngineManager.getSDKVersion());
    }
}
