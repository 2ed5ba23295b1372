package com.tencent.rtcengine.core.utils;

import android.content.Context;

public class RTCDeviceUtils {
    public static int getScreenWidth(Context p0) { return 0; }
    public static int getScreenHeight(Context p0) { return 0; }
    public static String getDeviceName() { return null; }
    public static String getOsVersion() { return null; }
    public static String getAppPackageName(Context p0) { return null; }
    public static void onNetworkChange(Context p0) {}
}
