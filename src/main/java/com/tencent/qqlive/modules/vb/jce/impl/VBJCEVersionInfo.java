/*
 * Static holder for version details supplied through setVersionInfoImpl. Each getter delegates to
 * that implementation; while none is set they return an empty string, 0 or DEFAULT_APPID.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

/**
 * 告诉外层请求的版本号
 */
public class VBJCEVersionInfo {

    private static final int DEFAULT_APPID = 1000005;
    private static IVBJCEVersionInfo sVersionInfo;

    /**
     * The last call wins; passing null brings back the defaults.
     */
    public static void setVersionInfoImpl(IVBJCEVersionInfo info) {
        sVersionInfo = info;
    }

    public static String getVersionName() {
        return sVersionInfo == null ? "" : sVersionInfo.getVersionName();
    }

    public static int getVersionCode() {
        return sVersionInfo == null ? 0 : sVersionInfo.getVersionCode();
    }

    public static String getPlatformVersion() {
        return sVersionInfo == null ? "" : sVersionInfo.getPlatformVersion();
    }

    public static String getChannelId() {
        return sVersionInfo == null ? "" : sVersionInfo.getChannelId() + "";
    }

    public static int getAppId() {
        return sVersionInfo == null ? DEFAULT_APPID : sVersionInfo.getAppId();
    }
}
