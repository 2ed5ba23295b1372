/*
 * Runs the Runnable work handed over by the network service.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public interface IVBNetworkExecutors {
    void execute(Runnable runnable);
}
