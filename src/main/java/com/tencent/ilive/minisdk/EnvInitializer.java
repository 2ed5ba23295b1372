/*
 * Sets up the SDK environment from a MiniSDKConfig in one initEnv pass. It sets the global env
 * flags, pushes business config into the global common config service and fills app general info.
 * It then sets up logging, optionally preloads core services and applies the monitor config.
 * Logging is set up before the monitor step because that step logs through LiveLogger. Every
 * service is obtained through MiniCore.getService.
 */
package com.tencent.ilive.minisdk;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tencent.falco.base.datareport.MonitorReportService;
import com.tencent.falco.base.libapi.activitylife.ActivityLifeService;
import com.tencent.falco.base.libapi.apm.APMServiceInterface;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.crash.CrashInterface;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.datareport.MonitorReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.generalinfo.InfoConfiguration;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.log.OnlineLogInterface;
import com.tencent.falco.base.libapi.network.NetworkStateInterface;
import com.tencent.falco.base.libapi.web.WebInterface;
import com.tencent.falco.base.log.OnlineLogService;
import com.tencent.ilive.minicore.MiniCore;
import com.tencent.ilivesdk.basecommon.ILiveSDKEnv;
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;

import org.json.JSONObject;

public class EnvInitializer {
    private final Application application;
    private final MiniSDKConfig config;

    public EnvInitializer(Application application, MiniSDKConfig config) {
        this.application = application;
        this.config = config;
    }

    public void initEnv() {
        // The version name and code passed here are repeated in initAppGeneralInfo, so both places
        // must change together.
        ILiveSDKEnv.init(config.isDebug, config.isServerTestEnv, "3.9.5.955", 30905);
        // config.liveBusinessConfig must be non-null, because initBusinessConfig calls a method on
        // it directly.
        initBusinessConfig(config.liveBusinessConfig);
        initAppGeneralInfo();
        initLogService();

        // 核心服务提前加载
        if (config.preloadCoreService) {
            // Runs only when config.preloadCoreService is set; otherwise these services are first
            // obtained wherever later code asks for them.
            preloadCoreService();
        }
        initMonitorService();
    }

    private void initBusinessConfig(@NonNull LiveBusinessConfig businessConfig) {
        businessConfig.updateToGlobalCommonConfig(MiniCore.getService(GlobalCommonConfigServiceInterface.class));
    }

    private void initAppGeneralInfo() {
        // Casts to InfoConfiguration, so the registered AppGeneralInfoService must implement it or
        // a ClassCastException is thrown; the setters below copy config fields one by one.
        InfoConfiguration generalInfo = (InfoConfiguration) MiniCore.getService(AppGeneralInfoService.class);
        generalInfo.setApplication(application);
        generalInfo.setVersionCode(30905);
        generalInfo.setVersionName("3.9.5.955");
        generalInfo.setClientType(config.clientType);
        generalInfo.setChannelID(config.channelID);
        generalInfo.setAppId(config.appid);
        generalInfo.setLiteSdk(config.liteSdk);
        generalInfo.setDebug(config.isDebug);
        generalInfo.setRelease(config.isRelease);
        generalInfo.setSvrTestEnv(config.isServerTestEnv);
        generalInfo.setTcloudConfig(config.tCloudId, config.tCloudLice);
        generalInfo.setLightSDKConfig(config.lightSDKAppId, config.lightSDKEntity, config.lightSDKLicensePath);
        generalInfo.setWnsAppid(config.wns_appid);
        generalInfo.setWnsDebugIp(config.wnsDebugIp);
        generalInfo.setNeedInitTPPlatform(config.isNeedInitTPPlatform);
        generalInfo.setTPPlatform(config.tpplayer_platform);
        generalInfo.setRTCAppId(config.rtcAppId);
        generalInfo.setHostVersionCode(config.versionCode);
        generalInfo.setHostVersionName(config.versionName);
        generalInfo.setIsHoldPlayerLog(config.isHoldPlayerLog);
        generalInfo.setTrtcLinceseUrl(config.trtcLinceseUrl);
        generalInfo.setTrtcLinceseKey(config.trtcLinceseKey);
        generalInfo.setTvkPlatformId(config.tvkPlatformId);
    }

    private void preloadCoreService() {
        // Crash reporting is started when that service exists. The remaining lookups discard their
        // results and only make sure any work done on first lookup happens during init.
        CrashInterface crashInterface = MiniCore.getService(CrashInterface.class);
        if (crashInterface != null) {
            crashInterface.start();
        }

        MiniCore.getService(ActivityLifeService.class);

        MiniCore.getService(NetworkStateInterface.class);

        MiniCore.getService(DataReportInterface.class);

        MiniCore.getService(ChannelInterface.class);

        MiniCore.getService(WebInterface.class);
    }

    /**
     * Starts APM only for a non-null debug config and only when the APM service exists.
     */
    private void startAPMService() {
        // debug版本启动apm
        if (config != null && config.isDebug) {
            APMServiceInterface apmService = MiniCore.getService(APMServiceInterface.class);
            if (apmService != null) {
                apmService.start();
            }
        }
    }

    /**
     * Reads "online_log_config" with a default of "", which is also used when no config service
     * exists. Online log init runs only when that service is an OnlineLogService, and LiveLogger
     * is then bound to the log and online log services.
     */
    private void initLogService(){
        LiveConfigServiceInterface liveConfigService = MiniCore.getService(LiveConfigServiceInterface.class);
        String onlineLogConfig = "";
        if (liveConfigService != null) {
            onlineLogConfig = liveConfigService.getString("online_log_config", "");
        }
        OnlineLogInterface onlineLogInterface = MiniCore.getService(OnlineLogInterface.class);
        if (onlineLogInterface instanceof OnlineLogService) {
            ((OnlineLogService) onlineLogInterface).init(onlineLogConfig);
        }
        LiveLogger.init(MiniCore.getService(LogInterface.class), onlineLogInterface);
    }

    /**
     * Reads the "net_monitor_frequency" JSON, which stays null with no config service, logs it and
     * applies it only when the monitor service is a MonitorReportService.
     */
    private void initMonitorService() {
        LiveConfigServiceInterface liveConfigService = MiniCore.getService(LiveConfigServiceInterface.class);
        JSONObject jsonObject = null;
        if (liveConfigService != null) {
            jsonObject = liveConfigService.getJson("net_monitor_frequency");
        }

        MonitorReportInterface reportInterface  = MiniCore.getService(MonitorReportInterface.class);

        LiveLogger.i("MonitorReportService", "setReportConfig: " + jsonObject + ", service = " + reportInterface );
        if (reportInterface instanceof  MonitorReportService) {
            ((MonitorReportService) reportInterface).setReportConfig(jsonObject);
        }
    }
}
