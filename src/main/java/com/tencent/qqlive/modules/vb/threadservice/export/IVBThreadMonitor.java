/*
 * Receives pool snapshots as IVBRunnableInfo lists: running and queued tasks when a task must
 * wait, a single finished task, or the running set on a timer.
 */
package com.tencent.qqlive.modules.vb.threadservice.export;

import java.util.List;

/**
 * Watches the pools: a task queued behind others, a task done, and the running tasks once a minute.
 */
public interface IVBThreadMonitor {
    void onQueueWhenAddRunnable(List<IVBRunnableInfo> currentRunningList, List<IVBRunnableInfo> queueList);

    void onExecutedRunnable(IVBRunnableInfo runnableInfo);

    void onExecutingRunnableWithTimer(List<IVBRunnableInfo> runningList);
}
