/*
 * Process-wide holder that creates one version-info object and one device-info object and hands
 * them out. The shared instance is built on the first getInstance call, when the holder class's
 * static initializer runs, which the JVM does once and under its own lock.
 */
package com.tencent.qqlive.modules.vb.platforminfo.impl;

import android.content.Context;

public class VBPlatformInfoManager {

    private IVBPlatformInfoVersionInfo mVersionInfo;
    private IVBPlatformInfoDeviceInfo mDeviceInfo;

    public static VBPlatformInfoManager getInstance() {
        return VBPlatformInfoManagerInstanceHolder.mInstance;
    }

    /**
     * Public, so other code can create extra instances that are not the one getInstance returns;
     * each builds its own pair of info objects.
     */
    public VBPlatformInfoManager() {
        init();
    }

    private void init() {
        // Creating the version info registers its channel-id KV listener, so the KV implementation
        // must already be set when the singleton is first built.
        mVersionInfo = new VBPlatformInfoVersionInfo();
        mDeviceInfo = new VBPlatformInfoDeviceInfo();
    }

    /**
     * Only the device info receives the context.
     */
    public void setAppContext(Context context) {
        mDeviceInfo.setAppContext(context);
    }

    public void storeChannelId(int channelId) {
        if (mVersionInfo == null) {
            return;
        }
        mVersionInfo.storeChannelId(channelId);
    }

    public IVBPlatformInfoVersionInfo getVersionInfo() {
        return mVersionInfo;
    }

    public IVBPlatformInfoDeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    public static class VBPlatformInfoManagerInstanceHolder {
        private static VBPlatformInfoManager mInstance = new VBPlatformInfoManager();

        private VBPlatformInfoManagerInstanceHolder() {
        }
    }

}
