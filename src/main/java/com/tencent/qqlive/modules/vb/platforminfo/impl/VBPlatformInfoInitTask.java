/*
 * Checks and wires the platform-info module's dependencies at startup. A null context, callback,
 * KV store or log implementation throws IllegalArgumentException before anything is changed. The
 * KV store is then initialized under a fixed name, and the KV and log implementations are
 * installed as static delegates. Only after that is the singleton manager reached and given the
 * application context, the callbacks, the defaults and the version data.
 */
package com.tencent.qqlive.modules.vb.platforminfo.impl;

import android.content.Context;

import com.tencent.qqlive.modules.vb.platforminfo.export.DeviceInfoCallBack;
import com.tencent.qqlive.modules.vb.platforminfo.export.VersionInfoCallBack;

public class VBPlatformInfoInitTask {
    public static void init(Context appContext,
                            int apkVerCode,
                            String apkVerName,
                            int defaultDevicePlatform,
                            int defaultDeviceType,
                            int appId,
                            DeviceInfoCallBack deviceInfoCallBack,
                            VersionInfoCallBack versionInfoCallBack,
                            IVBPlatformInfoKV platformInfoKV,
                            IVBPlatformInfoLog platformInfoLog) {

        if (appContext == null) {
            throw new IllegalArgumentException("Context must not be null");
        }

        if (deviceInfoCallBack == null) {
            throw new IllegalArgumentException("deviceInfoCallBack must not be null");
        }

        if (versionInfoCallBack == null) {
            throw new IllegalArgumentException("versionInfoCallBack must not be null");
        }

        if (platformInfoKV == null) {
            throw new IllegalArgumentException("platformInfoKV must not be null");
        }

        if (platformInfoLog == null) {
            throw new IllegalArgumentException("platformInfoLog must not be null");
        }

        // The store is initialized before it is installed, so no other code reaches it through
        // VBPlatformInfoKV before init has run.
        platformInfoKV.init("vb_platformInfo");

        // Installed before the manager is first reached, because the device info constructor
        // registers its listeners through VBPlatformInfoKV.
        VBPlatformInfoKV.setKVImpl(platformInfoKV);
        VBPlatformInfoLog.setLogImpl(platformInfoLog);

        // Storing the application context keeps the long-lived singleton from holding an Activity
        // passed in as appContext.
        VBPlatformInfoManager.getInstance().setAppContext(appContext.getApplicationContext());


        // Device info keeps this callback only through a weak reference, so the caller must hold
        // it strongly for getDeviceType and the UI size types to keep using it.
        VBPlatformInfoManager.getInstance().getDeviceInfo().setDeviceInfoCallBack(deviceInfoCallBack);
        VBPlatformInfoManager.getInstance().getDeviceInfo().setDefaultDeviceType(defaultDeviceType);

        VBPlatformInfoManager.getInstance().getVersionInfo().setVersionInfoCallBack(versionInfoCallBack);
        VBPlatformInfoManager.getInstance().getVersionInfo().storeVersionCode(apkVerCode);
        VBPlatformInfoManager.getInstance().getVersionInfo().storeVersionName(apkVerName);
        VBPlatformInfoManager.getInstance().getVersionInfo().setDefaultPlatformId(defaultDevicePlatform);
        VBPlatformInfoManager.getInstance().getVersionInfo().storeAppId(appId);
    }
}
