/*
 * Global SDK flags and version kept in static fields: init writes them all at once and the getters
 * read them. Until init runs the getters return false, 0 and an empty name.
 */
package com.tencent.ilivesdk.basecommon;

/**
 * Environment of the live SDK, set once at init: debug build, test server, SDK version.
 */
public class ILiveSDKEnv {
    /**
     * Volatile, so a value written by init on one thread is seen by getters on others, though the
     * four fields are not updated atomically as a group.
     */
    private static volatile boolean sDebug;
    private static volatile boolean sSvrTestEnv;
    private static volatile String sSdkVersionName = "";
    private static volatile int sSdkVersionCode;

    public static void init(boolean isDebug, boolean isSvrTestEnv, String sdkVersionName, int sdkVersionCode) {
        sDebug = isDebug;
        sSvrTestEnv = isSvrTestEnv;
        sSdkVersionName = sdkVersionName;
        sSdkVersionCode = sdkVersionCode;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static boolean isSvrTestEnv() {
        return sSvrTestEnv;
    }

    public static String getSdkVersionName() {
        return sSdkVersionName;
    }

    public static int getSdkVersionCode() {
        return sSdkVersionCode;
    }
}
