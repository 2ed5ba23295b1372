/*
 * Wraps a submitted task so that, while a pool thread runs it, the thread takes the task's
 * priority and a pool-based name and the start and end times are recorded. The original thread
 * name is restored afterwards, and the finish callback fires even when the task throws. Instances
 * also serve as IVBRunnableInfo records for monitors.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

import com.tencent.qqlive.modules.vb.context.impl.TraceManager;
import com.tencent.qqlive.modules.vb.threadservice.export.IVBRunnableInfo;
import com.tencent.qqlive.modules.vb.threadservice.export.VBThreadPriority;

public class VBExecuteRunnable implements Runnable, IVBRunnableInfo {

    private long mStartTime;
    private long mEndTime;
    private Runnable mRealTask;
    private VBThreadPriority mThreadPriority;
    private String mOriginalName;
    private StackTraceElement[] mStacks;
    private String mPoolName;
    private IVBExecuteCallback mExecuteCallback;

    public VBExecuteRunnable(Runnable run, String poolName, VBThreadPriority threadPriority, IVBExecuteCallback callback, boolean needStackTrace) {
        // The task is stored already wrapped by TraceManager, so getRealTask returns the wrapper,
        // not the runnable passed in.
        this.mRealTask = TraceManager.getInstance().wrapRunnable(run);

        if (needStackTrace) {
            // Captures the stack of the submitting thread, since the constructor runs at
            // submission time; without needStackTrace mStacks stays null.
            mStacks = Thread.currentThread().getStackTrace();
        }

        this.mPoolName = poolName;
        this.mThreadPriority = threadPriority;
        this.mExecuteCallback = callback;
    }

    @Override
    public void run() {
        prepareRun();
        // The finally block makes completedRun, and thus the pool's finish callback, run even if
        // the task throws, so pool bookkeeping still happens.
        try {
            mRealTask.run();
        } finally {
            completedRun();
        }
    }

    private void prepareRun() {
        android.os.Process.setThreadPriority(mThreadPriority.getThreadPriority());

        mOriginalName = Thread.currentThread().getName();
        long tid = Thread.currentThread().getId();
        // For example pool "io" on thread id 42 gives the name io-42 while the task runs.
        Thread.currentThread().setName(mPoolName + "-" + tid);

        this.mStartTime = System.currentTimeMillis();
    }

    private void completedRun() {
        this.mEndTime = System.currentTimeMillis();

        Thread.currentThread().setName(mOriginalName);

        mExecuteCallback.onFinnish(this);
    }


    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public void setEndTime(long endTime) {
        this.mEndTime = endTime;
    }

    public Runnable getRealTask() {
        return mRealTask;
    }

    public void setRealTask(Runnable run) {
        this.mRealTask = run;
    }

    public StackTraceElement[] getStacks() {
        return mStacks;
    }

    public void setStacks(StackTraceElement[] stacks) {
        this.mStacks = stacks;
    }

    @Override
    public long getRunTime() {
        // Finished task: end minus start, e.g. 1000 to 1500 gives 500; started but not finished:
        // time elapsed since start; never started: 0.
        if (mStartTime > 0 && mEndTime > mStartTime) {
            return mEndTime - mStartTime;
        } else {
            if (mStartTime > 0) {
                return System.currentTimeMillis() - mStartTime;
            }
            return 0;
        }
    }

    @Override
    public String getPoolName() {
        return mPoolName;
    }

    @Override
    public VBThreadPriority getThreadPriority() {
        return mThreadPriority;
    }
}
