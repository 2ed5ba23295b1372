package com.tencent.qqlive.modules.vb.log;

/**
 * Runs the log module's IO work (packing, clearing) off the caller's thread.
 */
public interface IVBLogThreadExecutor {
    void execIOTask(Runnable runnable);
}
