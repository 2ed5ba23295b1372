package com.tencent.falco.utils;

import android.content.Context;

public class NetworkUtil {
    public static Object getNetworkType(Context p0) { return null; }
    public static boolean isNetworkAvailable(Context p0) { return false; }
    public static boolean isWiFi(Context p0) { return false; }
}
