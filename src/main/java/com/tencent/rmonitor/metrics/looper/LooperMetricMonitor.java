/*
 * Plugin wrapper that switches the shared MetricMonitor on and off and uses its own flag to ignore
 * repeated starts and stops. When AndroidVersion.isOverJellyBean is false, start reports code 2
 * and does nothing more. Otherwise it reads the threshold for id 155 from config, applies it,
 * starts the monitor, records the plugin as enabled and reports code 0. stop stops the monitor and
 * reports 0.
 */
package com.tencent.rmonitor.metrics.looper;

import com.tencent.rmonitor.base.plugin.monitor.PluginController;
import com.tencent.rmonitor.base.plugin.monitor.RMonitorPlugin;
import com.tencent.rmonitor.common.logger.Logger;
import com.tencent.rmonitor.common.util.AndroidVersion;
import com.tencent.rmonitor.metrics.uv.UVEventReport;

public class LooperMetricMonitor extends RMonitorPlugin {

    private static final String TAG = "RMonitor_looper_Metric";

    private boolean isStart = false;

    @Override
    public boolean isRunning() {
        return isStart;
    }

    @Override
    public void start() {
        if (!AndroidVersion.isOverJellyBean()) {
            String msg = getPluginName() + " start fail for android sdk version is low than JellyBean.";
            Logger.INSTANCE.i(TAG, msg);
            notifyStartResult(2, msg);
            return;
        }

        // The version check runs before this one, so on an old system every call reports failure
        // again instead of logging a repeat start.
        if (isStart) {
            Logger.INSTANCE.i(TAG, getPluginName() + " has started before.");
            return;
        }

        Logger.INSTANCE.i(TAG, getPluginName() + " start");

        isStart = true;
        // The threshold is set before start, so the configured value is in place when the monitor
        // begins.
        MetricMonitor.getInstance().setThreshold(getThreshold());
        MetricMonitor.getInstance().start();
        // 埋点, plugin开启
        UVEventReport.getInstance().onPluginEnabled(155);

        notifyStartResult(0, null);
    }

    @Override
    public void stop() {
        if (!isStart) {
            Logger.INSTANCE.i(TAG, getPluginName() + " not start yet.");
            return;
        }

        Logger.INSTANCE.i(TAG, getPluginName() + " stop");

        isStart = false;
        MetricMonitor.getInstance().stop();

        notifyStopResult(0, null);
    }

    /**
     * 从配置获取阈值
     *
     * @return 当前阈值，单位：ms
     */
    private long getThreshold() {
        return PluginController.INSTANCE.getThreshold(155,
                LooperMetricConstants.DEFAULT_LOOPER_SUSPEND_THRESHOLD);
    }

    @Override
    public String getPluginName() {
        return "looper_metric";
    }
}
