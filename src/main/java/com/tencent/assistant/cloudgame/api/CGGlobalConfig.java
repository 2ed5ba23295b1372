/*
 * Static holder of process-wide values, filled by CGLinker.init through apply. apply is
 * package-private, so only this package sets them. needPlatformLogin is the one value that is
 * volatile and also has a public setter; every other field is a plain static that only apply
 * writes. Reads made before apply get the initial values, such as a null application.
 */
package com.tencent.assistant.cloudgame.api;

import android.app.Application;

/**
 * Process-wide settings of the cloud game module, taken from the CGConfig given to CGLinker.init.
 */
public final class CGGlobalConfig {

    private static Application application;
    /**
     * Starts as an empty string, so getDeviceId returns empty rather than null even before apply
     * runs.
     */
    private static String deviceId = "";
    private static boolean isDebug;
    private static boolean isLogDebugMode;
    private static volatile boolean needPlatformLogin;
    private static String guid = "";
    private static String imei = "";
    private static String cgPluginVersion = "1";

    private CGGlobalConfig() {
    }

    static void apply(Application app, CGConfig config) {
        application = app;
        // A null device id becomes an empty string, so getDeviceId never returns null after apply.
        // guid then mirrors that same value.
        deviceId = config.getDeviceId() == null ? "" : config.getDeviceId();
        guid = deviceId;
        isDebug = config.isDebug();
        isLogDebugMode = config.isLogDebugMode();
        needPlatformLogin = config.isNeedPlatformLogin();
    }

    public static Application getApplication() {
        return application;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static boolean isIsDebug() {
        return isDebug;
    }

    public static boolean isIsLogDebugMode() {
        return isLogDebugMode;
    }

    public static boolean isNeedPlatformLogin() {
        return needPlatformLogin;
    }

    public static void setNeedPlatformLogin(boolean need) {
        needPlatformLogin = need;
    }

    public static String getGuid() {
        return guid;
    }

    public static String getImei() {
        return imei;
    }

    public static String getCgPluginVersion() {
        return cgPluginVersion;
    }
}
