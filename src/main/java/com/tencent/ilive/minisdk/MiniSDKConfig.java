/*
 * Mutable settings object the host fills in and passes to MiniSDK.init; MiniSDKImpl reads it
 * during init and keeps a reference to it.
 */
package com.tencent.ilive.minisdk;

import com.tencent.livesdk.servicefactory.ServiceConfig;
import com.tencent.minisdk.livecase.LiveCaseConfig;

public class MiniSDKConfig {
    public boolean isDebug;
    public boolean isRelease;
    public boolean isServerTestEnv = false;
    public int clientType;
    public String versionName;
    public int versionCode;
    public String appid;
    public String channelID;

    public boolean isHoldPlayerLog = false;
    public boolean preloadCoreService = true;

    /**
     * Starts empty and is merged over the SDK's default service config; it must register
     * LogInterface with ServiceScope.Live or init throws.
     */
    public ServiceConfig serviceConfig = new ServiceConfig();

    public boolean isNeedInitTPPlatform;

    public int tpplayer_platform;
    public int tvkPlatformId = -1;

    public int wns_appid;
    public String wnsDebugIp;


    public int rtcAppId;

    public String tCloudLice;
    public String tCloudId;

    /**
     * Merged over the live cases built into the SDK during init.
     */
    public LiveCaseConfig liveCaseConfig = new LiveCaseConfig();

    public String lightSDKEntity;
    public String lightSDKAppId;
    public String lightSDKLicensePath;
    public String trtcLinceseKey;
    public String trtcLinceseUrl;

    public final LiveBusinessConfig liveBusinessConfig = new LiveBusinessConfig();


    public boolean liteSdk;

}
