/*
 * Service contract registered with the RAFT framework as a singleton for all processes. init hands
 * over the app identity and the device and version callbacks; afterwards the channel id can be
 * stored and the shared version and device info objects read.
 */
package com.tencent.qqlive.modules.vb.platforminfo.service;

import com.tencent.qqlive.modules.vb.platforminfo.export.DeviceInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.export.VersionInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.impl.IVBPlatformInfoDeviceInfo;
import com.tencent.qqlive.modules.vb.platforminfo.impl.IVBPlatformInfoVersionInfo;
import com.tencent.raft.raftannotation.RService;

@RService(process = "ALL", scope = "Singleton")
public interface IVBPlatformInfoService {


    void init(int platformId, String appName, int appId, int appVersionCode, int channelId,
                     DeviceInfoCallBack deviceInfoCallBack, VersionInfoCallBack versionInfoCallBack);

    void storeChannelId(int channelId);

    IVBPlatformInfoVersionInfo getVersionInfo();

    IVBPlatformInfoDeviceInfo getDeviceInfo();
}
