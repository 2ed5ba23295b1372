/*
 * Runs the Runnable work handed over by the PB service.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

public interface IVBPBExecutors {
    void execute(Runnable r);
}
