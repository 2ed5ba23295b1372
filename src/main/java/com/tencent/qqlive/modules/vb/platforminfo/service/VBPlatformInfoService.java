/*
 * Binds the service interface to the platform-info code: init goes through the init task, which
 * supplies the framework-backed KV and log adapters, and every other method delegates to the
 * VBPlatformInfoManager singleton.
 */
package com.tencent.qqlive.modules.vb.platforminfo.service;

import com.tencent.qqlive.modules.vb.platforminfo.export.DeviceInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.export.VersionInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.impl.IVBPlatformInfoDeviceInfo;
import com.tencent.qqlive.modules.vb.platforminfo.impl.IVBPlatformInfoVersionInfo;
import com.tencent.qqlive.modules.vb.platforminfo.impl.VBPlatformInfoManager;
import com.tencent.raft.raftannotation.RServiceImpl;

@RServiceImpl(bindInterface = IVBPlatformInfoService.class)
public class VBPlatformInfoService implements IVBPlatformInfoService {

    @Override
    public void init(int platformId, String appName, int appId, int appVersionCode, int channelId,
                     DeviceInfoCallBack deviceInfoCallBack, VersionInfoCallBack versionInfoCallBack) {
        // Arguments are passed through unchanged; the application context is taken from the RAFT
        // global context inside the task.
        VBPlatformInfoServiceInitTask.init(platformId, appName, appId, appVersionCode, channelId, deviceInfoCallBack, versionInfoCallBack);
    }

    @Override
    public void storeChannelId(int channelId) {
        // Ends in a KV write with isNeedSync true and an info log line, through the version info
        // object.
        VBPlatformInfoManager.getInstance().storeChannelId(channelId);
    }

    @Override
    public IVBPlatformInfoVersionInfo getVersionInfo() {
        // Returns the same object on every call, since the manager is a singleton and creates its
        // info objects once.
        return VBPlatformInfoManager.getInstance().getVersionInfo();
    }

    @Override
    public IVBPlatformInfoDeviceInfo getDeviceInfo() {
        return VBPlatformInfoManager.getInstance().getDeviceInfo();
    }

}
