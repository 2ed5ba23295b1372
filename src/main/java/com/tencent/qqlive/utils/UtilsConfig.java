/*
 * Static store: setData fills it, the getters read it, and getAppContext falls back to
 * AndroidUtils when setData has not run.
 */
package com.tencent.qqlive.utils;

import android.app.Application;
import android.content.Context;

/**
 * App-wide values the utils read: the application, the debug flag and the version, filled in once
 * at start through setData.
 */
public class UtilsConfig {

    private static Application sAppContext;
    /**
     * false and 0 until setData runs.
     */
    private static boolean sIsDebug;
    private static int sVersionCode;
    /**
     * Starts as "" so getVersionName has a value before setData.
     */
    private static String sVersionName = "";
    /**
     * False until setIsUserArgeePrivateProtocol(true) is called; setData leaves it alone.
     */
    private static boolean sIsUserArgeePrivateProtocol;

    public static void setData(Application application, boolean isDebug, int versionCode, String versionName) {
        sAppContext = application;
        sIsDebug = isDebug;
        sVersionCode = versionCode;
        sVersionName = versionName;
    }

    public static Application getAppContext() {
        // The fallback caches the found application; if the lookup fails this stays null and is
        // retried on the next call.
        if (sAppContext == null) {
            sAppContext = AndroidUtils.getCurrentApplication();
        }
        return sAppContext;
    }

    public static boolean isDebug() {
        return sIsDebug;
    }

    public static int getVersionCode() {
        return sVersionCode;
    }

    public static String getVersionName() {
        return sVersionName;
    }

    public static boolean isIsUserArgeePrivateProtocol() {
        return sIsUserArgeePrivateProtocol;
    }

    public static void setIsUserArgeePrivateProtocol(boolean agree) {
        sIsUserArgeePrivateProtocol = agree;
    }
}
