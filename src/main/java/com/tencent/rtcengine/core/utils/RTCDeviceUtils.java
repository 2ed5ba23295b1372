/*
 * Reads screen size, device model and OS release from the Android framework. It also caches the
 * network type that onNetworkChange last computed through NetworkUtil.
 */
package com.tencent.rtcengine.core.utils;

import android.content.Context;
import android.os.Build;

import com.tencent.falco.utils.NetworkUtil;

/**
 * Device facts the RTC engine reports, and the network type it last saw.
 */
public class RTCDeviceUtils {
    /**
     * Stays NETWORK_TYPE_NONE until onNetworkChange first runs, and is volatile so a value written
     * on one thread is seen on others.
     */
    private static volatile int sNetworkType = NetworkUtil.NETWORK_TYPE_NONE;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppPackageName(Context context) {
        // A null context gives an empty string instead of throwing.
        return context == null ? "" : context.getPackageName();
    }

    /**
     * Called when the system reports a connectivity change.
     */
    public static void onNetworkChange(Context context) {
        sNetworkType = NetworkUtil.getNetworkType(context);
    }

    public static int getNetworkType() {
        return sNetworkType;
    }
}
