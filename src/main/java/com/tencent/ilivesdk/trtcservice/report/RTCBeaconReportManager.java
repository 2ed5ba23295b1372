/*
 * Acts as the engine's report listener. It logs each event and hands it unchanged to
 * RTCBeaconReportBridge. init() sets up the Beacon tunnel through the bridge.
 */
package com.tencent.ilivesdk.trtcservice.report;

import android.content.Context;

import com.tencent.rtcengine.api.report.IRTCReportListener;
import com.tencent.rtcengine.core.utils.RTCLog;

import java.util.Map;

/**
 * 上报管理类
 */
public class RTCBeaconReportManager implements IRTCReportListener {
    private static final String TAG = "RTCBeaconReportManager";
    private Context mContext = null;

    public RTCBeaconReportManager(Context context) {
        this.mContext = context;
    }

    public void init() {
        RTCBeaconReportBridge.init(mContext);
    }

    @Override
    public void reportEvent(String appkey, boolean bImmediately, String reportEvent, Map<String, String> dataMap) {
        // The log includes only the key, the flag and the event name; dataMap is not logged.
        RTCLog.d(TAG,"reportEvent appKey:"+appkey + " bImmediately:"+bImmediately + " reportEvent:"+reportEvent);
        RTCBeaconReportBridge.trackCustomKVEvent(appkey,  bImmediately, reportEvent, dataMap);
    }
}
