/*
 * App version, platform, app id and channel values read by the PB service.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

public interface IVBPBVersionInfo {
    String getVersionName();

    int getVersionCode();

    int getPlatformId();

    String getPlatformVersion();

    int getAppId();

    int getChannelId();
}
