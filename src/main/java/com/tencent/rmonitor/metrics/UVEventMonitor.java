/*
 * Process-wide plugin whose start launches the UV event report once by posting it to
 * ReporterMachine. Its stop does nothing, so reporting keeps running once it has begun.
 */
package com.tencent.rmonitor.metrics;

import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;
import com.tencent.rmonitor.base.reporter.ReporterMachine;
import com.tencent.rmonitor.metrics.uv.UVEventReport;

/**
 * User Visit
 */

public class UVEventMonitor extends QAPMMonitorPlugin {
    private static UVEventMonitor sInstance = null;
    /**
     * This flag is static, so the once-only guard is shared by every instance, and it stays true
     * because stop never clears it.
     */
    private static boolean sStarted = false;

    public static UVEventMonitor getInstance() {
        if (sInstance == null) {
            synchronized (UVEventMonitor.class) {
                if (sInstance == null) {
                    sInstance = new UVEventMonitor();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void start() {
        if (!sStarted) {
            sStarted = true;
            ReporterMachine.INSTANCE.post(new Runnable() {
                @Override
                public void run() {
                    UVEventReport.getInstance().start();
                }
            });
        }
    }

    @Override
    public void stop() {
        // once started it keeps running
    }
}
