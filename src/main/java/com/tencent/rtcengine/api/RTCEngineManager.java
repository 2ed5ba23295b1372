/*
 * Static entry point. init stores the context and report listener and, when a config is given,
 * sets the RTMP licence; callers then fetch the one shared RTC engine or a fresh RTMP engine.
 */
package com.tencent.rtcengine.api;

import android.content.Context;

import com.tencent.rtcengine.api.report.IRTCReportListener;
import com.tencent.rtcengine.core.common.data.RTCInitSdkParams;
import com.tencent.rtcengine.core.enginewrapper.RTCEngineProxy;
import com.tencent.rtcengine.core.rtmp.RTMPLicenseManager;
import com.tencent.rtcengine.core.rtmp.engine.RTMPEngine;

/**
 * Entry of the RTC engine: init once with the app context, then one engine shared by all callers
 * (the media service inits and resets it; room and link-mic services use it).
 */
public class RTCEngineManager {
    private static final String SDK_VERSION = "1.0.0";
    private static volatile boolean sDebuggable;
    private static volatile IRTCEngine sRTCEngine;

    public static void init(Context context, IRTCReportListener reportListener, RTCEngineGlobalConfig config) {
        RTCInitSdkParams.init(context, reportListener);
        // A null config skips the licence call entirely.
        if (config != null) {
            RTMPLicenseManager.setLicense(context, config.getLivePusherLicenseUrl(), config.getLivePusherLicenseKey());
        }
    }

    public static void setDebugable(boolean debuggable) {
        // Only stored here; readers query it through isDebugable.
        sDebuggable = debuggable;
    }

    public static boolean isDebugable() {
        return sDebuggable;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    /**
     * The shared engine; not initialised until IRTCEngine.initEngine, and back to that after resetEngine.
     */
    public static synchronized IRTCEngine getRTCEngineInstance() {
        // Synchronized, so concurrent first calls still create a single proxy; every later call
        // returns that same object.
        if (sRTCEngine == null) {
            sRTCEngine = new RTCEngineProxy();
        }
        return sRTCEngine;
    }

    public static IRTMPEngine getRTMPEngineInstance() {
        // Not cached: each call returns a separate engine object.
        return new RTMPEngine();
    }
}
