/*
 * Read-only view of one submitted task, handed to IVBThreadMonitor callbacks next to the real task
 * it wraps.
 */
package com.tencent.qqlive.modules.vb.threadservice.export;

/**
 * What the monitor sees of a task: the task, where it was submitted from, its pool and run time.
 */
public interface IVBRunnableInfo {
    Runnable getRealTask();

    StackTraceElement[] getStacks();

    long getRunTime();

    String getPoolName();

    VBThreadPriority getThreadPriority();
}
