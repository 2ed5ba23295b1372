/*
 * Acts as the default monitor and only logs warnings: a long queue when a task is added, tasks
 * still running past a time limit, and tasks that ran too long. Long-running tasks are logged with
 * their stacks, minus the first four frames. The thresholds are plain fields changed without
 * locking, and the queue threshold grows after each warning.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

import com.tencent.qqlive.modules.vb.threadservice.export.IVBRunnableInfo;
import com.tencent.qqlive.modules.vb.threadservice.export.IVBThreadMonitor;

import java.util.List;

/**
 * 【VBThreadMonitor】
 * <pre>
 *     VBThreadManager 里面工作情况监控模块，以提示开发者定位问题，默认打印问题和堆栈，开发者也可以
 * 扩展接口，自行处理监控到的情况。
 * </pre>
 *
 */
public class VBThreadMonitor implements IVBThreadMonitor {

    private static final String TAG = "ThreadMonitor";

    /**
     * E.g. on 4 cores the first warning comes at 9 queued tasks, since the check is strictly
     * greater; the threshold then doubles to 16.
     */
    private int mWarningQueueSize = Runtime.getRuntime().availableProcessors() * 2;
    /**
     * Both time limits are compared with the run time reported by IVBRunnableInfo and warn only
     * above the value, not at it.
     */
    private long mWarningExecutingTime = 5000; //ms
    private long mWarningExecutedTime = 5000; //ms

    public VBThreadMonitor() {

    }

    /**
     * The queue threshold keeps its core-based default here.
     */
    public VBThreadMonitor(long warningExecuting, long warningExecuted) {
        mWarningExecutingTime = warningExecuting;
        mWarningExecutedTime = warningExecuted;
    }

    @Override
    public void onQueueWhenAddRunnable(List<IVBRunnableInfo> currentRunningList, List<IVBRunnableInfo> queueList) {
        int queueSize = queueList.size();
        if (queueSize > mWarningQueueSize) {
            VBLogger.w(TAG, "work queue size (" + queueSize + ") is too long!");

            // The running tasks are examined only when the queue warning fires, to show which long
            // ones may be holding the pool.
            for (IVBRunnableInfo runningInfo : currentRunningList) {
                long rT = runningInfo.getRunTime();
                if (rT > mWarningExecutingTime) {
                    VBLogger.w(TAG, "executing runnable = " + runningInfo.getRealTask().toString() + ", runtime = " + rT + "ms");
                    VBLogger.w(TAG, "stack : " + formatStackTrace(runningInfo.getStacks()));
                }
            }

            // 每次告警后阈值提高一倍，避免重复告警
            mWarningQueueSize *= 2;
        }
    }

    @Override
    public void onExecutedRunnable(final IVBRunnableInfo runnableInfo) {
        long rT = runnableInfo.getRunTime();
        // Checked after completion; unlike the queue threshold, this limit never changes.
        if (rT > mWarningExecutedTime) {
            VBLogger.w(TAG, "executed runnable = " + runnableInfo.getRealTask().toString() + ", runtime = " + rT + "ms");
            VBLogger.w(TAG, "stack : " + formatStackTrace(runnableInfo.getStacks()));
        }
    }

    @Override
    public void onExecutingRunnableWithTimer(List<IVBRunnableInfo> runningList) {
        for (IVBRunnableInfo runningInfo : runningList) {
            long rT = runningInfo.getRunTime();
            if (rT > mWarningExecutingTime) {
                VBLogger.w(TAG, "executing runnable = " + runningInfo.getRealTask().toString() + ", runtime = " + rT + "ms");
                VBLogger.w(TAG, "stack : " + formatStackTrace(runningInfo.getStacks()));
            }
        }
    }

    /**
     * Returns just a newline when the array has four or fewer frames.
     */
    private String formatStackTrace(StackTraceElement[] stacks) {

        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        int i = 0;
        for (StackTraceElement element : stacks) {
            // Counting starts at 1, so elements 1 to 4 are skipped and element 5 is the first one
            // printed.
            i++;
            // 前4行为工具类方法,不需要关心
            if (i <= 4) {
                continue;
            }
            sb.append("    at ")
                    .append(element.toString())
                    .append("\n");
        }
        return sb.toString();
    }

}
