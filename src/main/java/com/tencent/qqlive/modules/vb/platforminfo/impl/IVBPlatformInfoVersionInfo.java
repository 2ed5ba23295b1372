/*
 * Holds the identity the app reports about itself: version name and code, app id, channel id,
 * platform id and platform version. Most values come as get and store pairs. The platform id has
 * only a default setter and the platform version only a getter. Channel id listeners register and
 * unregister with a boolean result.
 */
package com.tencent.qqlive.modules.vb.platforminfo.impl;

import com.tencent.qqlive.modules.vb.platforminfo.export.IVBChannelIdInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.export.VersionInfoCallBack;

/**
 * The app's version, platform and channel, as the servers are told them.
 */
public interface IVBPlatformInfoVersionInfo {
    void setVersionInfoCallBack(VersionInfoCallBack versionInfoCallBack);

    String getVersionName();

    void storeVersionName(String versionName);

    int getVersionCode();

    void storeVersionCode(int versionCode);

    void setDefaultPlatformId(int platformId);

    int getPlatformId();

    String getPlatformVersion();

    void storeAppId(int appId);

    int getAppId();

    int getChannelId();

    void storeChannelId(int channelId);

    boolean registerChannelIdInfoCallBack(IVBChannelIdInfoCallBack channelIdInfoCallBack);

    boolean unregisterChannelIdInfoCallBack(IVBChannelIdInfoCallBack channelIdInfoCallBack);
}
