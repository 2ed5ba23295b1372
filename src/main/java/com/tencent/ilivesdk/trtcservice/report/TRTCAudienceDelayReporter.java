/*
 * Measures playback delay on the audience side from SEI messages that carry the anchor's
 * timestamp, and reports it with device information as a play-quality event, at most once per
 * interval. init stores the adapter and reads the interval from live config. onReceiveTRTCSeiMsg
 * moves the work off the main thread. reportDelayIfNeed throttles, parses the SEI and computes the
 * delay. report sends the event and resets the throttle clock.
 */
package com.tencent.ilivesdk.trtcservice.report;

import android.os.Looper;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.ntptime.NtpTime;
import com.tencent.falco.utils.CommonSeiInfo;
import com.tencent.falco.utils.DeviceInfoUtil;
import com.tencent.falco.utils.SeiUtil;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.basemediaservice.interfaces.BaseMediaServiceAdapter;
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceAdapter;

import org.json.JSONObject;

/**
 * @function: TRTC 延迟上报
 */

public class TRTCAudienceDelayReporter {
    private static final String TAG = "TRTCAudienceDelayReporter";
    private static final String ACT_TYPE = "videoPlayQuality";
    private static final String ACT_TYPE_DESC = "音视频播放质量";
    /**
     * 2 × 60 × 1000 = 120000 ms.
     */
    private static final long DEFAULT_REPORT_INTERVAL = 2 * 60 * 1000;// 120s
    private static final String KEY_REPORT_INTERVAL = "aud_quality_report_interval";

    // 性能数据
    private static final String QUALITY_PLAY_TYPE = "playType";
    private static final String QUALITY_CPU_MODEL = "cpuModel";
    private static final String QUALITY_DEVICE_BRAND = "deviceBrand";
    private static final String QUALITY_DEVICE_MODEL = "deviceModel";
    private static final String QUALITY_OS_VERSION = "osVersion";
    private static final String QUALITY_MEMORY_USAGE = "memoryUsage";
    private static final String QUALITY_STREAM_DELAY = "streamDelay";
    // 音视频播放类型：1-TRTC
    private static final int PLAY_TYPE_TRTC = 1;

    private TRTCRoomServiceAdapter serviceAdapter;
    /**
     * Starts at construction time, so the first report can happen only after one interval has
     * passed. Volatile because SEI callbacks and pool threads read and write it.
     */
    private volatile long lastReportTime = System.currentTimeMillis();
    private volatile long reportInterval = DEFAULT_REPORT_INTERVAL;

    /**
     * Must run before SEI messages arrive; without it report returns early on a null adapter and
     * the interval stays at the default.
     */
    public void init(final TRTCRoomServiceAdapter adapter) {
        serviceAdapter = adapter;
        initReportInterval();
    }

    public void onReceiveTRTCSeiMsg(byte[] data) {
        // Work arriving on the main thread is handed to ThreadCenter. Calls from any other thread
        // run inline.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            ThreadCenter.execute(() -> reportDelayIfNeed(data));
        } else {
            reportDelayIfNeed(data);
        }
    }

    private void initReportInterval() {
        if(serviceAdapter == null) {
            return;
        }
        // The local copy shadows the field, and the assignment shows the room adapter is a
        // BaseMediaServiceAdapter.
        BaseMediaServiceAdapter serviceAdapter = this.serviceAdapter;
        LiveConfigServiceInterface liveConfigService = serviceAdapter.getLiveConfigService();
        if (liveConfigService == null) {
            return;
        }
        JSONObject config = liveConfigService.getJson("aud_quality_config");
        if (config != null) {
            // optLong falls back to the default when the key is absent. Values under 5000 are
            // replaced, so 3000 becomes 120000, while 5000 is kept.
            reportInterval = config.optLong(KEY_REPORT_INTERVAL, DEFAULT_REPORT_INTERVAL);
            if (reportInterval < 5 * 1000) {// 5s以下不使用
                reportInterval = DEFAULT_REPORT_INTERVAL;
            }
        }
        LiveLogger.d(TAG, "initReportInterval: " + reportInterval);
    }

    private void reportDelayIfNeed(byte[] data) {
        // Throttling happens before parsing, so most SEI messages are never parsed. Because the
        // test is <=, an elapsed time of exactly 120000 with a 120000 interval still skips; 120001
        // goes ahead.
        if (System.currentTimeMillis() - lastReportTime <= reportInterval) {
            return;
        }

        CommonSeiInfo sei = SeiUtil.parseSei(data);
        // Only SEI of type "anchor_ts" carries a timestamp this code uses; every other type is
        // ignored.
        if (!TextUtils.equals(sei.seiType, "anchor_ts")) {
            return;
        }

        if(sei.dataObject == null){
            return;
        }

        // -1 is passed as the fallback and then treated as "no synced time", which skips the
        // sample.
        long curDeviceTime = NtpTime.getInstance().getNtpTime(-1);
        if (curDeviceTime == -1) {
            return;
        }
        long anchorTime = sei.dataObject.optLong("ts");
        // For example, audience time 1000500 minus anchor ts 1000000 gives 500, in the units of
        // the two timestamps. A missing ts reads as 0.
        long delayTime = curDeviceTime - anchorTime;
        LiveLogger.d(TAG, "TRTC delay: " + delayTime + ", anchorNtpTime: " + anchorTime + ", audienceNtpTime: " + curDeviceTime);
        report(delayTime);
    }

    private void report(long delayTime) {
        BaseMediaServiceAdapter serviceAdapter = this.serviceAdapter;
        if (serviceAdapter == null) {
            LiveLogger.d(TAG, "service adapter null");
            return;
        }
        DataReportInterface dataReporter = serviceAdapter.getDataReporter();
        if (dataReporter == null) {
            LiveLogger.d(TAG, "data report service null");
            return;
        }
        // The clock is reset only after both the adapter and the reporter are found, so a failed
        // attempt lets the next SEI try again.
        lastReportTime = System.currentTimeMillis();
        // Sends one event with the device details, the delay and play type 1 (TRTC).
        dataReporter.newAudQualityTask().setActType(ACT_TYPE).setActTypeDesc(ACT_TYPE_DESC)
                .addKeyValue(QUALITY_CPU_MODEL, DeviceInfoUtil.getCPUHardware())
                .addKeyValue(QUALITY_DEVICE_BRAND, DeviceInfoUtil.getDeviceName())
                .addKeyValue(QUALITY_DEVICE_MODEL, DeviceInfoUtil.getDeviceModel())
                .addKeyValue(QUALITY_MEMORY_USAGE, DeviceInfoUtil.getMemoryUsage())
                .addKeyValue(QUALITY_OS_VERSION, DeviceInfoUtil.getOSVersion())
                .addKeyValue(QUALITY_STREAM_DELAY, delayTime)
                .addKeyValue(QUALITY_PLAY_TYPE, PLAY_TYPE_TRTC)
                .send();
    }
}
