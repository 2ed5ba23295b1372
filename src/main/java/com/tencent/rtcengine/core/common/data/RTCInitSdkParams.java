/*
 * Static holder of the context and report listener given at SDK init, read later by engines
 * created after that call.
 */
package com.tencent.rtcengine.core.common.data;

import android.content.Context;

import com.tencent.rtcengine.api.report.IRTCReportListener;

/**
 * What RTCEngineManager.init was given, for the engines created later.
 */
public class RTCInitSdkParams {
    private static volatile Context sContext;
    private static volatile IRTCReportListener sReportListener;

    public static void init(Context context, IRTCReportListener reportListener) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held for the process's life; a null context stays null.
        sContext = context == null ? null : context.getApplicationContext();
        sReportListener = reportListener;
    }

    public static Context getContext() {
        return sContext;
    }

    public static IRTCReportListener getReportListener() {
        return sReportListener;
    }
}
