package com.tencent.qmethod.protection.core;

import android.util.Log;

import com.tencent.qmethod.protection.api.Config;
import com.tencent.qmethod.protection.api.IReporter;
import com.tencent.qmethod.protection.api.PrivacyProtection;
import com.tencent.qmethod.protection.core.data.ReportItem;

import java.util.HashMap;
import java.util.Random;

/**
 * 监控上报：按模块配置做高频统计或采样上报
 */
public class MonitorReporter {

    public static final String TAG = "MonitorReporter";
    public static final String EVENT_PRIVACY_MONITOR = "privacy_monitor";
    private static final Random RANDOM = new Random();

    public static void handlePrivacyMonitorReport(String module, String systemApi, boolean actionFlag,
                                                  HashMap<String, String> extraParam) {
        Config config = ConfigManager.getConfig(module, systemApi);
        if (config == null) {
            config = ConfigManager.defaultConfig;
        }
        Throwable stack = new Throwable(systemApi);
        ReportItem item = new ReportItem.Builder()
                .module(module)
                .systemApi(systemApi)
                .stack(PrivacyProtection.getLogSystemCallStack() ? stack : null)
                .stackString(Log.getStackTraceString(stack))
                .count(1)
                .isSystemCall(actionFlag)
                .extraParam(extraParam == null ? new HashMap<>(2) : extraParam)
                .build();
        if (config.configHighFrequency != null) {
            MonitorReporterHighFrequency.handleHighFrequencyReport(config.configHighFrequency, item);
            return;
        }
        if (config.reportSampleRate > 1 && RANDOM.nextInt(config.reportSampleRate) != 0) {
            return;
        }
        report(item);
    }

    public static void report(ReportItem item) {
        IReporter reporter = PrivacyProtection.getReporter();
        if (reporter == null) {
            PLog.d(TAG, "no reporter, drop " + item.module + " " + item.systemApi);
            return;
        }
        HashMap<String, String> extra = new HashMap<>();
        if (item.extraParam != null) {
            extra.putAll(item.extraParam);
        }
        extra.put("module", item.module);
        extra.put("system_api", item.systemApi);
        extra.put("is_system_call", Utils.booleanToString(item.isSystemCall));
        extra.put("count", String.valueOf(Math.max(item.count, item.timeRecords == null ? 0 : item.timeRecords.size())));
        reporter.report(EVENT_PRIVACY_MONITOR, 0, item.stack, extra);
    }
}
