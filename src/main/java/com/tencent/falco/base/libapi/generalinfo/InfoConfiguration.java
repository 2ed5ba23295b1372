/*
 * Most setters here match a getter of AppGeneralInfoService, for example setTrtcLinceseUrl with
 * getTrtcLinceseUrl and setRTCAppId with getRTCAppId; setTcloudConfig takes the pair read by
 * getTcloudId and getTcloudLice. Others, such as setLiteSdk, setRelease, setWnsAppid,
 * setWnsDebugIp, setTPPlatform and setTvkPlatformId, have no getter in these interfaces.
 */
package com.tencent.falco.base.libapi.generalinfo;

import android.app.Application;

/**
 * The app-info service as the SDK fills it at init from MiniSDKConfig; the registered
 * AppGeneralInfoService implements it.
 */
public interface InfoConfiguration extends AppGeneralInfoService {
    void setApplication(Application application);

    void setVersionCode(int versionCode);

    void setVersionName(String versionName);

    void setClientType(int clientType);

    void setChannelID(String channelID);

    void setAppId(String appId);

    void setLiteSdk(boolean liteSdk);

    void setDebug(boolean debug);

    void setRelease(boolean release);

    /**
     * Redeclares the parent's method; it is the same method, not an overload.
     */
    void setSvrTestEnv(boolean svrTestEnv);

    void setTcloudConfig(String tCloudId, String tCloudLicence);

    /**
     * Takes three strings in one call: app id, entity and licence path.
     */
    void setLightSDKConfig(String appId, String entity, String licensePath);

    void setWnsAppid(int wnsAppid);

    void setWnsDebugIp(String wnsDebugIp);

    void setNeedInitTPPlatform(boolean needInit);

    void setTPPlatform(int platform);

    void setRTCAppId(int rtcAppId);

    /**
     * The host app's version, set apart from the SDK's own setVersionCode and setVersionName.
     */
    void setHostVersionCode(int versionCode);

    void setHostVersionName(String versionName);

    void setIsHoldPlayerLog(boolean holdPlayerLog);

    void setTrtcLinceseUrl(String url);

    void setTrtcLinceseKey(String key);

    void setTvkPlatformId(int platformId);

    /**
     * Whether the current room is the user's own, as anchor.
     */
    void setAnchorRoom(boolean anchorRoom);
}
