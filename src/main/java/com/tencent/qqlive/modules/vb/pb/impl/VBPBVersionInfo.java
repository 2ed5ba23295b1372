/*
 * A static facade over an injected IVBPBVersionInfo. setVersionInfoImpl stores the implementation,
 * and each getter forwards to it. When none is set the getters fall back to "" or 0, and a null
 * string result also becomes "", so callers never get null. Each getter reads the static field
 * into a local once, so the null check and the call use the same instance even if it is replaced
 * meanwhile.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

/**
 * @ClassName VBPBVersionInfo
 */
public class VBPBVersionInfo {
    private static IVBPBVersionInfo sVersionInfo;

    public static void setVersionInfoImpl(IVBPBVersionInfo versionInfo) {
        sVersionInfo = versionInfo;
    }

    public static String getVersionName() {
        IVBPBVersionInfo versionInfo = sVersionInfo;
        if (versionInfo == null) {
            return "";
        }
        String versionName = versionInfo.getVersionName();
        if (versionName == null) {
            return "";
        }
        return versionName;
    }

    public static int getVersionCode() {
        IVBPBVersionInfo versionInfo = sVersionInfo;
        if (versionInfo == null) {
            return 0;
        }
        // Forwarded as-is, so a 0 may come from the implementation or from having none set.
        return versionInfo.getVersionCode();
    }

    public static int getPlatformId() {
        IVBPBVersionInfo versionInfo = sVersionInfo;
        if (versionInfo == null) {
            return 0;
        }
        return versionInfo.getPlatformId();
    }

    public static String getPlatformVersion() {
        IVBPBVersionInfo versionInfo = sVersionInfo;
        if (versionInfo == null) {
            return "";
        }
        String platformVersion = versionInfo.getPlatformVersion();
        if (platformVersion == null) {
            return "";
        }
        return platformVersion;
    }

    public static int getAppId() {
        IVBPBVersionInfo versionInfo = sVersionInfo;
        if (versionInfo == null) {
            return 0;
        }
        return versionInfo.getAppId();
    }

    public static int getChannelId() {
        IVBPBVersionInfo versionInfo = sVersionInfo;
        if (versionInfo == null) {
            return 0;
        }
        return versionInfo.getChannelId();
    }

}
