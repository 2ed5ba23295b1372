/*
 * Lifecycle contract for a network state monitor: start() begins monitoring and stop() ends it.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public interface IVBNetworkStateMonitor {

    void start();

    void stop();
}
