/*
 * Base for monitors with start, stop, a running state and a name. The notify methods only log the
 * result under the plugin's name.
 */
package com.tencent.rmonitor.base.plugin.monitor;

import com.tencent.rmonitor.common.logger.Logger;

/**
 * A monitor that can be started and stopped; it tells how each start and stop went.
 */
public abstract class RMonitorPlugin {

    private static final String TAG = "RMonitor_Plugin";

    public abstract boolean isRunning();

    public abstract void start();

    public abstract void stop();

    public abstract String getPluginName();

    protected void notifyStartResult(int code, String msg) {
        // A plugin named P reporting code 0 with a null message logs "P start result 0 ", with the
        // null shown as empty.
        Logger.INSTANCE.i(TAG, getPluginName() + " start result " + code + " " + (msg == null ? "" : msg));
    }

    protected void notifyStopResult(int code, String msg) {
        Logger.INSTANCE.i(TAG, getPluginName() + " stop result " + code + " " + (msg == null ? "" : msg));
    }
}
