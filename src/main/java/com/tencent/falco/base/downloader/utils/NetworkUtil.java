/*
 * Keeps one static context from init for isWiFi, while isNetworkConnected takes its context on
 * each call; both delegate to the shared NetworkUtil.
 */
package com.tencent.falco.base.downloader.utils;

import android.content.Context;

/**
 * Network state for the download service, which keeps the context it was started with.
 */
public class NetworkUtil {
    private static Context sContext;

    public static void init(Context context) {
        // Prefers the application context, so the static field does not hold an activity.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isNetworkConnected(Context context) {
        return com.tencent.falco.utils.NetworkUtil.isNetworkAvailable(context);
    }

    public static boolean isWiFi() {
        return com.tencent.falco.utils.NetworkUtil.isWiFi(sContext);
    }
}
