/*
 * Subclasses define start and stop; this type holds no state of its own.
 */
package com.tencent.rmonitor.base.plugin.monitor;

/**
 * A monitor plugin that the plugin manager starts and stops by id or mode.
 */
public abstract class QAPMMonitorPlugin {

    public abstract void start();

    public abstract void stop();
}
