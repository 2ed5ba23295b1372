/*
 * Runs a Runnable on whatever executor the implementation supplies.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

public interface IVBTransportExecutors {
    void execute(Runnable command);
}
