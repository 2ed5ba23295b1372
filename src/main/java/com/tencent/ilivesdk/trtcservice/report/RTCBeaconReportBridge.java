/*
 * Static helpers that register a Beacon reporting tunnel under APP_KEY, tagged with the RTC engine
 * SDK version, and send custom key-value events to the tunnel named by the caller's appkey.
 */
package com.tencent.ilivesdk.trtcservice.report;

import android.content.Context;

import com.tencent.beacon.BeaconAdapter;
import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.core.utils.RTCLog;

import java.util.Map;

/**
 * Beacon桥接
 */
public class RTCBeaconReportBridge {
    private static final String TAG = "RTCBeaconReportBridge";
    private static final String APP_KEY = "YOUR_BEACON_APP_KEY";

    public static void init(Context  context) {
        RTCLog.i(TAG, "Beacon sdk init version:"+ BeaconReport.getInstance().getSDKVersion());
        // Uses APP_KEY for both the first and the third argument.
        BeaconAdapter.registerTunnel(APP_KEY, RTCEngineManager.getSDKVersion(), APP_KEY);
    }

    public static void trackCustomKVEvent(String appkey, boolean bImmediately, String reportEvent, Map<String, String> dataMap) {
        // bImmediately is passed for both trailing flags, and -1 for both numeric arguments.
        BeaconAdapter.onUserActionToTunnel(appkey, reportEvent, true, -1, -1, dataMap, bImmediately, bImmediately);
    }
}
